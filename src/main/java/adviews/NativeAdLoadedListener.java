package adviews;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Ad;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;


// The PDF viewer's native ad arrived (kind 8): it is kept for the session and shown in the ad frame.
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final PdfViewerScreen screen;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmer;

    public NativeAdLoadedListener(int kind, PdfViewerScreen screen, FrameLayout container, ShimmerFrameLayout shimmer) {
        this.kind = kind;
        this.screen = screen;
        this.container = container;
        this.shimmer = shimmer;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (screen.isDestroyed() || screen.isFinishing() || !(nativeAd instanceof Ad)) {
            nativeAd.destroy();
            return;
        }
        Ad ad = (Ad) nativeAd;
        screen.getAdState().repository.nativeAd = ad;
        NativeAdBinding adBinding = NativeAdBinding.inflate(screen.getLayoutInflater());
        PdfViewerScreen.populateNativeAd(ad, adBinding);
        container.removeAllViews();
        container.addView((NativeAdView) adBinding.root);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }
}
