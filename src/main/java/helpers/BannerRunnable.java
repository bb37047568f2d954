package helpers;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// The PDF viewer's banner (kind 4, as app.ads.BackgroundTask's case 4), once the ad bar has its width: the placeholder
// takes the banner's height, a banner of adSize is loaded into the ad frame and kept for the session; the placeholder
// goes when the load ends.
public final class BannerRunnable implements Runnable {
    public final int kind;
    public final ShimmerFrameLayout shimmer;
    public final AdSize adSize;
    public final PdfViewerScreen screen;
    public final FrameLayout container;

    public BannerRunnable(int kind, ShimmerFrameLayout shimmer, AdSize adSize, PdfViewerScreen screen, FrameLayout container) {
        this.kind = kind;
        this.shimmer = shimmer;
        this.adSize = adSize;
        this.screen = screen;
        this.container = container;
    }

    @Override
    public void run() {
        if (screen.isDestroyed() || screen.isFinishing()) {
            return;
        }
        ViewGroup.LayoutParams params = shimmer.getLayoutParams();
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.getHeight(),
                screen.getResources().getDisplayMetrics());
        shimmer.setLayoutParams(params);
        AdView adView = new AdView(screen);
        adView.setAdUnitId(screen.getString(R.string.banner_viewer));
        adView.setAdSize(adSize);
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
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                screen.getPreferences().setShouldShowAppOpen(false);
            }
        });
        screen.getAdState().repository.setBannerView(adView);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
