// Hands on to com.google.android.gms.ads.AdView (through app.adsdk.BannerAdView): the name this build's code calls it by.
package adsdk;

import android.content.Context;

public class BannerAdView extends app.adsdk.BannerAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
