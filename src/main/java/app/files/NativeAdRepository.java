package app.files;

import app.model.LoadState;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.Ad;

// The ads Home shows: the native ad of the list row with its load state, and the banner.
public final class NativeAdRepository {
    public LoadState status = LoadState.NONE;
    public Ad nativeAd;
    public NativeAd.OnNativeAdLoadedListener listener;
    // The banner (BackgroundTask's name for it).
    public AdView bannerAdView;

    // The banner under the name Home reads and clears it by (Kotlin: repository.adView).
    public AdView getAdView() {
        return bannerAdView;
    }

    public void setAdView(AdView view) {
        this.bannerAdView = view;
    }

    // The banner under the name the office viewer reads and clears it by.
    public AdView getBannerView() {
        return bannerAdView;
    }

    public void setBannerView(AdView view) {
        this.bannerAdView = view;
    }
}
