/*
 * Receives load results for interstitial ads and stores them in the InterstitialAdManager that
 * created it. It uses one of two slots chosen by variant: 0 fills the splash slot and any other
 * value fills the tap slot. On success the ad is kept and its adapter class name is logged; on
 * failure the slot is emptied. In both cases the slot's loading flag is cleared, so the manager
 * can start a new load.
 */
package app.ads;

import android.util.Log;

import java.io.File;

import admob.LoadFailure;
import com.google.android.gms.ads.ResponseInfo;
import adload.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdListener extends AdLoadCallback {
    public final int variant;
    public final InterstitialAdManager owner;

    public InterstitialAdListener(InterstitialAdManager owner, int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure adError) {
        switch (this.variant) {
            case 0:
                InterstitialAdManager owner = this.owner;
                String message = (String) adError.message;
                Log.d("Inter Splash", message);
                owner.splashAd = null;
                owner.splashLoading = false;
                return;
            default:
                InterstitialAdManager owner2 = this.owner;
                owner2.getClass();
                String message2 = (String) adError.message;
                Log.d("Inter Tap", message2);
                owner2.tapAd = null;
                owner2.tapLoading = false;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((InterstitialAd) obj, "ad");
                InterstitialAdManager owner = this.owner;
                Log.d("Inter Splash", "Ad was loaded.");
                File outputDirectory = AppUtils.outputDirectory;
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                ResponseInfo responseInfo = interstitialAd.getResponseInfo();
                AppUtils.logAdapterClassName(responseInfo);
                owner.splashAd = interstitialAd;
                owner.splashLoading = false;
                return;
            default:
                Intrinsics.checkNotNullParameter((InterstitialAd) obj, "ad");
                InterstitialAdManager owner2 = this.owner;
                owner2.getClass();
                Log.d("Inter Tap", "Ad was loaded.");
                File outputDirectory2 = AppUtils.outputDirectory;
                InterstitialAd interstitialAd2 = (InterstitialAd) obj;
                ResponseInfo responseInfo2 = interstitialAd2.getResponseInfo();
                AppUtils.logAdapterClassName(responseInfo2);
                owner2.tapAd = interstitialAd2;
                owner2.tapLoading = false;
                return;
        }
    }
}
