/*
 * Reacts to ad click and ad load failure events for one of three owners, picked by kind: 0 for an
 * InterstitialAdManager, 1 for a HomeScreen, and any other value (the second constructor sets 2)
 * for an mo adapter. target holds that owner and every callback casts it by kind, so kind and
 * target must always agree or the cast throws. On a click, the first two kinds clear the
 * shouldShowAppOpen preference. On a failure, kind 0 hides the language screen's native ad area,
 * and kind 1 marks the shared ad state failed and tells each tab slot.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language.LanguageActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.mo;

import java.util.Objects;

import adsdk.AdListenerBase;
import adsdk.LoadAdError;
import databinding.ActivityLanguageBinding;
import app.model.LoadState;
import app.tagged.TaggedPayloadHandler;
import fragments.ViewBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends AdListenerBase {
    public final int kind;
    public final Object target;

    public AdLoadCallback(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        // Kind 2 and any other kind do nothing on a click.
        switch (kind) {
            case 0:
                InterstitialAdManager manager = (InterstitialAdManager) target;
                manager.preferenceAdapter.setShouldShowAppOpen(false);
                break;
            case 1:
                HomeScreen screen = (HomeScreen) target;
                int i = HomeScreen.SCREEN_ID;
                screen.getPreferences().setShouldShowAppOpen(false);
                break;
        }
    }

    @Override
    public final void onAdLoadFailed(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                InterstitialAdManager manager = (InterstitialAdManager) target;
                // splashReady drops to false before any activity check, so it is reset even when
                // no screen is attached or the screen is being torn down.
                manager.splashReady = false;
                TaggedPayloadHandler taggedPayloadHandler = manager.activityHolder;
                // With no language screen attached, the UI is left alone and the method returns.
                if (taggedPayloadHandler != null) {
                    LanguageActivity activity = (LanguageActivity) taggedPayloadHandler.payload;
                    // A destroyed, finishing or reconfiguring activity is skipped, so the views of
                    // a screen being torn down are not changed.
                    if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                        return;
                    }
                    // A null binding throws NullPointerException here, before any view is changed.
                    Intrinsics.checkNotNull(activity.binding);
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((ActivityLanguageBinding) activity.binding).nativeAdLayout.shimmerLayout;
                    Intrinsics.checkNotNull(activity.binding);
                    FrameLayout frameLayout = (FrameLayout) ((ActivityLanguageBinding) activity.binding).nativeAdLayout.adContainer;
                    // Stops the shimmer animation and hides both the placeholder and the ad
                    // container (8 is View.GONE), so the native ad area takes no space.
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.setVisibility(8);
                    frameLayout.setVisibility(8);
                    break;
                } else {
                    return;
                }
            case 1:
                HomeScreen screen = (HomeScreen) target;
                if (screen.isDestroyed() || screen.isFinishing() || screen.isChangingConfigurations()) {
                    return;
                }
                Log.d("sadasdds", "adSTatus = adLoadingFailed");
                // The shared status is set to FAILED before the tab slots are notified.
                screen.getAdViewModel().setStatus(LoadState.FAILED);
                // Let every tab's ad slot react to the failure.
                ViewBindingFragment tabAd = screen.firstTabAd;
                // Each of the five tab slots is checked separately, and a null slot is skipped.
                if (tabAd != null) {
                    tabAd.onAdLoadFailed();
                }
                tabAd = screen.secondTabAd;
                if (tabAd != null) {
                    tabAd.onAdLoadFailed();
                }
                tabAd = screen.thirdTabAd;
                if (tabAd != null) {
                    tabAd.onAdLoadFailed();
                }
                tabAd = screen.fourthTabAd;
                if (tabAd != null) {
                    tabAd.onAdLoadFailed();
                }
                tabAd = screen.fifthTabAd;
                if (tabAd != null) {
                    tabAd.onAdLoadFailed();
                }
                Log.e("AdLoad", "Ad failed: " + ((String) loadAdError.message));
                break;
            default:
                ((mo) target).j4(mo.m4(loadAdError));
                break;
        }
    }

    /**
     * Builds the kind-2 callback. A null adapter throws NullPointerException here rather than
     * later, when a failure arrives.
     */
    public AdLoadCallback(mo adapter) {
        super();
        this.kind = 2;
        Objects.requireNonNull(adapter);
        this.target = adapter;
    }
}
