// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.Ad: the SDK's NativeAd implementation.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class Ad extends NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    /** The icon image (null when the ad has none). */
    public final rl c;
    private boolean destroyed;

    public Ad(String headline, String body, String callToAction, rl icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
    }

    /** The body text. */
    public String a() {
        return body;
    }

    /** The call-to-action text. */
    public String b() {
        return callToAction;
    }

    /** The headline. */
    public String c() {
        return headline;
    }

    /** Destroys the ad. */
    public void g() {
        destroyed = true;
    }

    @Override
    public String getHeadline() {
        return c();
    }

    @Override
    public String getBody() {
        return a();
    }

    @Override
    public String getCallToAction() {
        return b();
    }

    @Override
    public Image getIcon() {
        return c;
    }

    @Override
    public void destroy() {
        g();
    }
}
