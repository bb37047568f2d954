// Hands on to app.ads.BackgroundTask (the PDF viewer's banner, its kind 4): the name this build's code calls it by
// (the SDK's AdSize is passed on as the adsdk.BannerSize that BackgroundTask reads).
package helpers;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import adsdk.BannerSize;
import app.ads.BackgroundTask;

public final class BannerRunnable implements Runnable {
    private final BackgroundTask task;

    public BannerRunnable(int kind, ShimmerFrameLayout shimmer, AdSize adSize, PdfViewerScreen screen, FrameLayout container) {
        this.task = new BackgroundTask(kind, shimmer, new BannerSize(adSize.getWidth(), adSize.getHeight()), screen, container);
    }

    @Override
    public void run() {
        task.run();
    }
}
