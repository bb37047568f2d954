package managers;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

/**
 * The office viewer's banner (kind 3), once the ad bar has its width: a banner of adSize is loaded into the ad frame
 * and kept for the session; the placeholder goes when it arrives or fails.
 */
public final class BannerLoadRunnable implements Runnable {
    public final int kind;
    public final ShimmerFrameLayout shimmer;
    public final AdSize adSize;
    public final OfficeViewerScreen screen;
    public final FrameLayout container;

    public BannerLoadRunnable(int kind, ShimmerFrameLayout shimmer, AdSize adSize, OfficeViewerScreen screen, FrameLayout container) {
        this.kind = kind;
        this.shimmer = shimmer;
        this.adSize = adSize;
        this.screen = screen;
        this.container = container;
    }

    @Override
    public void run() {
        OfficeViewerScreen screen = this.screen;
        if (screen.isDestroyed() || screen.isFinishing()) {
            return;
        }
        AdView adView = new AdView(screen);
        adView.setAdSize(this.adSize);
        adView.setAdUnitId(screen.getString(R.string.banner_viewer));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });
        screen.getNativeAdViewModel().getAdHolder().setBannerView(adView);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
