package adrequests;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// The PDF viewer's native ad load (kind 3): when no ad comes, the placeholder and the ad frame go away.
public final class AdLoadListener extends AdListener {
    public final PdfViewerScreen screen;
    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
    public final int kind;

    public AdLoadListener(PdfViewerScreen screen, ShimmerFrameLayout shimmer, FrameLayout container, int kind) {
        this.screen = screen;
        this.shimmer = shimmer;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
    }
}
