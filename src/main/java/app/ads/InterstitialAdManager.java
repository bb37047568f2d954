package app.ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.Ad;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;
import listeners.AdResultCallback;
import interstitial.InterstitialAd;
import app.ui.base.BaseLocalizedActivity;
import app.tagged.TaggedPayloadHandler;
import lang.BooleanFlag;
import lang.Preconditions;

public final class InterstitialAdManager {
    public final PreferenceAdapter preferenceAdapter;
    public TaggedPayloadHandler activityHolder;
    public boolean splashReady;
    public InterstitialAd splashAd;
    public boolean splashLoading;
    public Ad pendingAd;
    public InterstitialAd tapAd;
    public boolean tapLoading;

    public InterstitialAdManager(PreferenceAdapter preferenceAdapter) {
        Preconditions.checkNotNullParameter(preferenceAdapter, "preferenceAdapter");
        this.preferenceAdapter = preferenceAdapter;
    }

    public final boolean hasSplashAd() {
        return this.splashAd != null;
    }

    public final boolean hasTapAd() {
        return this.tapAd != null;
    }

    public final void loadTapAd(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
        if (!this.tapLoading && this.tapAd == null) {
            this.tapLoading = true;
            String string = activity.getString(2131951850);
            AdRequestBuilder builder = new AdRequestBuilder(1);
            InterstitialAd.load(activity, string, new AdRequest(builder), new InterstitialAdListener(this, 1));
        }
    }

    public final void showSplashAd(Activity activity, AdResultCallback callback) {
        Preconditions.checkNotNullParameter(activity, "activity");
        if (this.splashAd != null) {
            this.preferenceAdapter.setInterstitialShowing(true);
            BooleanFlag shownFlag = new BooleanFlag();
            InterstitialAd interstitialad = this.splashAd;
            if (interstitialad != null) {
                interstitialad.setFullScreenContentCallback(new InterstitialCallback(this, shownFlag, callback, 0));
            }
            interstitialad = this.splashAd;
            if (interstitialad != null) {
                interstitialad.show(activity);
            }
        }
    }

    public final void showTapAd(BaseLocalizedActivity activity, AdResultCallback callback) {
        if (this.tapAd != null) {
            this.preferenceAdapter.setInterstitialShowing(true);
            BooleanFlag shownFlag = new BooleanFlag();
            InterstitialAd interstitialad = this.tapAd;
            if (interstitialad != null) {
                interstitialad.setFullScreenContentCallback(new InterstitialCallback(this, shownFlag, callback, 1));
            }
            interstitialad = this.tapAd;
            if (interstitialad != null) {
                interstitialad.show(activity);
            }
        }
    }
}
