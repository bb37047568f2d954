// Hands on to com.google.android.gms.ads.AdView: the name this build's code calls it by.
package app.adsdk;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class BannerAdView extends AdView implements BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
