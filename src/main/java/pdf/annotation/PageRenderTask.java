/*
 * Adds a markup annotation to a PageRenderer's page on a background task and reports it through
 * the callback. onResult then redraws the renderer and reapplies the screen's zoom.
 */
package pdf.annotation;

import android.graphics.PointF;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class PageRenderTask extends BackgroundTask {
    public final PageRenderer owner;
    public final int pageIndex;
    public final int lineIndex;
    public final SaveRecentRecord callback;

    public PageRenderTask(PageRenderer owner, int pageIndex, int lineIndex, SaveRecentRecord callback) {
        this.owner = owner;
        this.pageIndex = pageIndex;
        this.lineIndex = lineIndex;
        this.callback = callback;
    }

    @Override
    public final Object runInBackground(Object[] params) {
        PointF[][] points = (PointF[][]) params;
        int pX = pageIndex;
        RenameCallback owner = this.owner;
        try {
            // Only the first point array is used. pageIndex fills the slot where RenderThread
            // passes its type value, both here and in AnnotationResult and MarkUpData, and
            // lineIndex chooses which annotations to refresh.
            owner.core.addMarkupAnnotation(owner.pageNumber, points[0], pX);
            owner.refreshAnnotations(lineIndex);
            callback.onAnnotationCreated(new AnnotationResult(pX, new MarkUpData(new PointF[][]{points[0]}, pX), null), owner.pageNumber);
        } catch (RuntimeException e) {
            // A RuntimeException is printed and skips the refresh and callback; the method still
            // returns null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onResult(Object obj) {
        Void result = (Void) obj;
        owner.refreshView();
        PdfViewerScreen ctx = owner.screen;
        if (ctx instanceof PageHost) {
            owner.setZoom(ctx.getCurrentZoom());
        }
    }
}
