// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdView: a banner view (not final here: this build's own
// names for it, adsdk.BannerAdView and app.adsdk.BannerAdView, extend it).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
