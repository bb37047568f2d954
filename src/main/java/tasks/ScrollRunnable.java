// Hands on to app.viewer.tasks.PageScrollRunnable (kind 27: after the office viewer's thumbnails jumped to its page,
// that thumbnail becomes the selected one): the name this build's code calls it by.
package tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;

import app.viewer.tasks.PageScrollRunnable;

public final class ScrollRunnable implements Runnable {
    private final PageScrollRunnable runnable;

    public ScrollRunnable(int kind, CustomRecyclerView recyclerView, OfficeViewerScreen screen) {
        this.runnable = new PageScrollRunnable(recyclerView, screen, screen.getPageIndex());
    }

    @Override
    public void run() {
        runnable.run();
    }
}
