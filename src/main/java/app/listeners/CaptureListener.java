package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;

import app.ads.InterstitialAdManager;
import app.callbacks.ScreenCallback;
import app.tagged.TaggedPayloadHandler;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ad;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language.LanguageActivity;

import databinding.ActivityLanguageBinding;
import nativead.NativeAdBinding;

// Listeners that hold on to one object, by kind:
// 5: a failed consent info update ends the consent request of the screen's callback;
// 7: a loaded native language ad is kept by the InterstitialAdManager and shown at once if the language screen waits for it.
public final class CaptureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public CaptureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((ScreenCallback) this.target).onConsentFormDismissed(error);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        InterstitialAdManager manager = (InterstitialAdManager) this.target;
        manager.splashReady = false;
        manager.pendingAd = (Ad) nativeAd;
        TaggedPayloadHandler holder = manager.activityHolder;
        if (holder == null) {
            return;
        }
        LanguageActivity activity = (LanguageActivity) holder.payload;
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            manager.pendingAd = null;
            return;
        }
        Log.d("zxncznxc", "ad loaded");
        ActivityLanguageBinding binding = (ActivityLanguageBinding) activity.binding;
        NativeAdBinding nativeAdBinding = NativeAdBinding.inflate(activity.getLayoutInflater());
        LanguageActivity.populateNativeAd((Ad) nativeAd, nativeAdBinding);
        ShimmerFrameLayout shimmerLayout = binding.nativeAdLayout.shimmerLayout;
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(8);
        FrameLayout adContainer = binding.nativeAdLayout.adContainer;
        adContainer.removeAllViews();
        adContainer.addView((NativeAdView) nativeAdBinding.root);
        adContainer.setVisibility(0);
    }
}
