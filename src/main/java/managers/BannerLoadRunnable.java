// Hands on to app.ads.BackgroundTask (the office viewer's banner, its kind 3): the name this build's code calls it by
// (the SDK's AdSize is passed on as the adsdk.BannerSize that BackgroundTask reads).
package managers;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import adsdk.BannerSize;
import app.ads.BackgroundTask;

public final class BannerLoadRunnable implements Runnable {
    private final BackgroundTask task;

    public BannerLoadRunnable(int kind, ShimmerFrameLayout shimmer, AdSize adSize, OfficeViewerScreen screen, FrameLayout container) {
        this.task = new BackgroundTask(kind, shimmer, new BannerSize(adSize.getWidth(), adSize.getHeight()), screen, container);
    }

    @Override
    public void run() {
        task.run();
    }
}
