/*
 * Holds two interstitial ads, a splash ad and a tap ad, each with its own loading flag, and shows
 * them on request. This class loads only the tap ad, and the splash fields are set through the
 * setters or by other callbacks. Each show marks the interstitial as showing in the preferences,
 * then wraps the ad in an InterstitialCallback that shares a fresh BooleanFlag; that callback
 * drops the used ad and clears the showing mark. The remaining methods are aliases that map other
 * screens' names onto the same fields.
 */
package app.ads;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.app.Activity;

import com.google.android.gms.internal.ads.Ad;

import adsdk.AdRequest;
import adsdk.AdRequestBuilder;
import listeners.AdResultCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.base.BaseLocalizedActivity;
import app.tagged.TaggedPayloadHandler;
import lang.BooleanFlag;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {
    /**
     * Shared with AdLoadCallback and InterstitialCallback, which write the app-open and
     * interstitial-showing preferences through it.
     */
    public final PreferenceAdapter preferenceAdapter;
    /**
     * Its payload is the language screen. AdLoadCallback reads it to hide that screen's native ad
     * area on failure, and changes no UI when it is null.
     */
    public TaggedPayloadHandler activityHolder;
    /**
     * Set to false by AdLoadCallback when a load fails.
     */
    public boolean splashReady;
    public InterstitialAd splashAd;
    public boolean splashLoading;
    public Ad pendingAd;
    public InterstitialAd tapAd;
    public boolean tapLoading;

    public InterstitialAdManager(PreferenceAdapter preferenceAdapter) {
        Intrinsics.checkNotNullParameter(preferenceAdapter, "preferenceAdapter");
        this.preferenceAdapter = preferenceAdapter;
    }

    public final boolean hasSplashAd() {
        return this.splashAd != null;
    }

    public final boolean hasTapAd() {
        return this.tapAd != null;
    }

    public final void loadTapAd(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Guards against duplicate requests: a call while a load is in flight, or while an ad is
        // already held, does nothing. Nothing in this class resets tapLoading except
        // setPrimaryLoading.
        if (!this.tapLoading && this.tapAd == null) {
            this.tapLoading = true;
            String string = activity.getString(R.string.interstitial_ad_id);
            AdRequestBuilder builder = new AdRequestBuilder(1);
            InterstitialAd.load(activity, string, new AdRequest(builder), new InterstitialAdListener(this, 1));
        }
    }

    public final void showSplashAd(Activity activity, AdResultCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // With no splash ad held, the call does nothing and the callback is never invoked, so a
        // caller that must continue should check hasSplashAd first.
        if (this.splashAd != null) {
            // The showing mark is raised before show, so it is already set when the ad opens.
            // InterstitialCallback lowers it once, on dismissal or on a show failure.
            this.preferenceAdapter.setInterstitialShowing(true);
            // A new flag for each show lets that callback run its close or fail path only once for
            // this showing.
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
        // Same steps as showSplashAd, but for tapAd and with InterstitialCallback kind 1, so the
        // tap ad is the one cleared afterwards.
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

    /** showSplashAd for a screen that goes on the same way whether the ad was shown or not. */
    public final void showSplashAd(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> next) {
        // The same continuation runs on close and on show failure. If no ad is held, neither runs.
        showSplashAd(activity, new AdResultCallback() {
            @Override
            public void onAdClosed() {
                next.invoke();
            }

            @Override
            public void onAdShowFailed() {
                next.invoke();
            }
        });
    }

    /** showTapAd for a screen that goes on the same way whether the ad was shown or not. */
    public final void showTapAd(BaseLocalizedActivity activity, kotlin.jvm.functions.Function0<kotlin.Unit> next) {
        showTapAd(activity, new AdResultCallback() {
            @Override
            public void onAdClosed() {
                next.invoke();
            }

            @Override
            public void onAdShowFailed() {
                next.invoke();
            }
        });
    }

    // The load state and loading under the names the office viewer reads them by.
    // The ads under the names PdfViewerScreen calls them by.
    public final boolean isInterstitialReady() {
        return hasSplashAd();
    }

    public final boolean isTapAdReady() {
        return hasTapAd();
    }

    /**
     * Always shows the splash ad, never the tap ad.
     */
    public final void showInterstitial(Activity activity, AdResultCallback callback) {
        showSplashAd(activity, callback);
    }

    public final boolean getInterstitialRequested() {
        return splashLoading;
    }

    public final boolean getTapAdRequested() {
        return tapLoading;
    }

    public final boolean isSplashRequested() {
        return splashLoading;
    }

    public final boolean isTapRequested() {
        return tapLoading;
    }

    public final void loadInterTapAd(Activity activity) {
        loadTapAd(activity);
    }

    // The tap ad (primary) and the splash ad (secondary) under the names HomeScreen uses
    public final boolean isPrimaryReady() {
        return hasTapAd();
    }

    public final boolean isSecondaryReady() {
        return hasSplashAd();
    }

    public final void showPrimary(BaseLocalizedActivity activity, kotlin.jvm.functions.Function0<kotlin.Unit> afterAd) {
        showTapAd(activity, afterAd);
    }

    public final void showSecondary(Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> afterAd) {
        showSplashAd(activity, afterAd);
    }

    public final void loadAd(Activity activity) {
        // Like loadInterTapAd, this loads only the tap ad; no method here loads the splash ad.
        loadTapAd(activity);
    }

    public final InterstitialAd getPrimaryAd() {
        return tapAd;
    }

    /**
     * Setting an ad here makes hasTapAd true, and loadTapAd requests nothing more until the tap
     * ad's callback clears the field.
     */
    public final void setPrimaryAd(InterstitialAd ad) {
        this.tapAd = ad;
    }

    public final boolean isPrimaryLoading() {
        return tapLoading;
    }

    /**
     * While this stays true, loadTapAd never requests again, so it has to go back to false once a
     * load ends.
     */
    public final void setPrimaryLoading(boolean loading) {
        this.tapLoading = loading;
    }

    public final InterstitialAd getSecondaryAd() {
        return splashAd;
    }

    public final void setSecondaryAd(InterstitialAd ad) {
        this.splashAd = ad;
    }

    public final boolean isSecondaryLoading() {
        return splashLoading;
    }

    public final void setSecondaryLoading(boolean loading) {
        this.splashLoading = loading;
    }
}
