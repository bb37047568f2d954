// Stand-in for the Google Mobile Ads internal class com.google.android.gms.internal.ads.rl: the SDK's NativeAd.Image implementation.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class rl extends NativeAd.Image {
    /** The image's drawable. */
    public final Object c;

    public rl(Drawable drawable) {
        this.c = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return (Drawable) c;
    }
}
