/*
 * Runnable that keeps the PDF page list in step with the screen's currentPage, with its behaviour
 * picked by mode. Modes 0 and 3 call h0 with currentPage, then post a follow-up runnable in mode 1
 * or 5 to the same view, so the follow-up runs on a later pass of the view's queue. Modes 1, 2, 4
 * and 5 call notifyPageChanged(currentPage, false) on the resource helper only while N() returns
 * false. Any other mode scrolls a LinearLayoutManager to currentPage.
 */
package app.viewer.tasks;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;

import recycler.RecyclerLayoutManager;

public final class PdfPageScrollRunnable implements Runnable {
    public final int mode;
    public final CustomRecyclerView recyclerView;
    public final PdfViewerScreen screen;

    public PdfPageScrollRunnable(CustomRecyclerView customRecyclerView, PdfViewerScreen screen, int n) {
        this.mode = n;
        this.recyclerView = customRecyclerView;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // currentPage is read when run executes, not when the runnable is built. A change made
        // between post and run is the value that gets used.
        PdfViewerScreen viewer = this.screen;
        CustomRecyclerView customRecyclerView = this.recyclerView;
        switch (this.mode) {
            case 0:
                customRecyclerView.h0(viewer.currentPage);
                // Chain: mode 0 leads to mode 1, which logs and notifies. Mode 3 leads to mode 5,
                // which does the same.
                customRecyclerView.post(new PdfPageScrollRunnable(customRecyclerView, viewer, 1));
                break;
            case 1:
                int flags = PdfViewerScreen.screenFlags;
                // When N() returns true, no notification is sent and nothing is retried.
                if (!customRecyclerView.N()) {
                    Log.d("xnmcnzm", "smooth notify called and page = " + viewer.currentPage);
                    viewer.getResourceHelper().notifyPageChanged(viewer.currentPage, false);
                }
                break;
            case 2:
                if (!customRecyclerView.N()) {
                    int flags2 = PdfViewerScreen.screenFlags;
                    viewer.getResourceHelper().notifyPageChanged(viewer.currentPage, false);
                }
                break;
            case 3:
                customRecyclerView.h0(viewer.currentPage);
                customRecyclerView.post(new PdfPageScrollRunnable(customRecyclerView, viewer, 5));
                break;
            case 4:
                if (!customRecyclerView.N()) {
                    int flags3 = PdfViewerScreen.screenFlags;
                    viewer.getResourceHelper().notifyPageChanged(viewer.currentPage, false);
                }
                break;
            case 5:
                if (!customRecyclerView.N()) {
                    Log.d("xnmcnzm", "smooth notify called and page = " + viewer.currentPage);
                    viewer.getResourceHelper().notifyPageChanged(viewer.currentPage, false);
                }
                break;
            default:
                androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = customRecyclerView.getLayoutManager();
                // With any other layout manager, or none, the default mode does nothing.
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    // Offset 0 aligns the current page's item with the start edge of the list.
                    linearLayoutManager.scrollToPositionWithOffset(viewer.currentPage, 0);
                    break;
                }
                break;
        }
    }
}
