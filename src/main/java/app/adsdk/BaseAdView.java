// Hands on to com.google.android.gms.ads.BaseAdView (the members this build's code calls on it; app.adsdk.BannerAdView,
// an AdView, has them): the name this build's code calls it by.
package app.adsdk;

import com.google.android.gms.ads.ResponseInfo;

public interface BaseAdView {
    ResponseInfo getResponseInfo();
}
