/*
 * Runs annotation work for a page on its own thread and hands the follow-up to the UI thread. Mode
 * 0, set by the PageRenderer constructor, deletes one annotation and posts a DeferredViewerAction.
 * Mode 1, set by the AnnotationView constructor, counts a page's annotations and posts an
 * OpenPdfFallbackTask with that count.
 */
package pdf.annotation;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import app.viewer.tasks.DeferredViewerAction;

public final class LoadThread extends Thread {
    public final int mode;
    public final ViewGroup view;
    public final int pageIndex;
    public final int lineIndex;
    /**
     * An AnnotationCallback in mode 0 and a PageView, possibly null, in mode 1.
     */
    public final Object task;

    public LoadThread(PageRenderer renderer, int pageIndex, int lineIndex, AnnotationCallback callback) {
        this.mode = 0;
        this.view = renderer;
        this.pageIndex = pageIndex;
        this.lineIndex = lineIndex;
        this.task = callback;
    }

    public LoadThread(AnnotationView view, PageView task, int pageIndex, int lineIndex) {
        this.mode = 1;
        this.view = view;
        this.task = task;
        this.pageIndex = pageIndex;
        this.lineIndex = lineIndex;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RenameCallback owner = (PageRenderer) view;
                AnnotationCallback callback = (AnnotationCallback) task;
                int page = pageIndex;
                try {
                    owner.core.deleteAnnotation(page, lineIndex);
                    // The page's annotations are refreshed before the UI action is posted, and the
                    // post only happens when the screen is a PageHost.
                    owner.refreshAnnotations(page);
                    Activity ctx = owner.screen;
                    if (ctx instanceof PageHost) {
                        DeferredViewerAction deferredViewerAction = new DeferredViewerAction(this, page, callback, 9);
                        ctx.getClass();
                        ctx.runOnUiThread(deferredViewerAction);
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from delete, refresh or posting skips the rest, and
                    // updateAnnotations runs here on this worker thread so the view's counts are
                    // still re-reported.
                    callback.updateAnnotations();
                    e.printStackTrace();
                }
                return;
            default:
                AnnotationView view = (AnnotationView) this.view;
                PageView pageView = (PageView) task;
                // A null page means there is nothing to load, so taps are re-enabled and
                // TouchRunnable accepts the next one.
                if (pageView == null) {
                    view.tapReady = true;
                    return;
                } else {
                    int length = ((PageRenderer) pageView).core.getAnnotations(pageIndex).length;
                    Context context = view.context;
                    // Nothing is posted unless the context is a PageHost, and such a context must
                    // also be a PdfViewerScreen or the cast below fails.
                    if (context instanceof PageHost) {
                        PageHost host = (PageHost) context;
                        int fallbackLine = lineIndex;
                        int fallbackPage = pageIndex;
                        // The fallback task takes the line index before the page index, followed
                        // by the page's annotation count.
                        OpenPdfFallbackTask openPdfFallbackTask = new OpenPdfFallbackTask(this, pageView, fallbackLine, fallbackPage, length);
                        PdfViewerScreen pdfViewerScreen = (PdfViewerScreen) host;
                        pdfViewerScreen.getClass();
                        pdfViewerScreen.runOnUiThread(openPdfFallbackTask);
                        return;
                    }
                    return;
                }
        }
    }
}
