package adbinding;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

/** The office viewer's native ad arrived (kind 7): it is kept for the session and shown in the ad frame. */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final OfficeViewerScreen screen;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmer;

    public NativeAdLoadedHandler(int kind, OfficeViewerScreen screen, FrameLayout container, ShimmerFrameLayout shimmer) {
        this.kind = kind;
        this.screen = screen;
        this.container = container;
        this.shimmer = shimmer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        OfficeViewerScreen screen = this.screen;
        if (screen.isDestroyed() || screen.isFinishing() || !(nativeAd instanceof com.google.android.gms.internal.ads.Ad)) {
            nativeAd.destroy();
            return;
        }
        screen.getNativeAdViewModel().getAdHolder().nativeAd = (com.google.android.gms.internal.ads.Ad) nativeAd;
        nativead.NativeAdBinding adBinding = nativead.NativeAdBinding.inflate(screen.getLayoutInflater());
        screen.bindNativeAd(nativeAd, adBinding);
        container.removeAllViews();
        container.addView(adBinding.getRoot());
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }
}
