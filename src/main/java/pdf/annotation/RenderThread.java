/*
 * Adds an ink or markup annotation on a worker thread and then reports the change. Mode 0 works on
 * a PageRenderer's core, refreshes that page and posts a DeferredViewerAction to the UI thread,
 * falling back to the callback's updateAnnotations on failure. Any other mode writes to a given
 * PdfCore and marks the AnnotationView changed directly.
 */
package pdf.annotation;

import android.app.Activity;
import android.view.ViewGroup;

import com.pdfseven.viewer.SevenPDFCore;

import app.viewer.tasks.DeferredViewerAction;

import java.util.Objects;

public final class RenderThread extends Thread {
    public final int mode;
    public final ViewGroup view;
    public final int pageIndex;
    public final int lineIndex;
    public final AnnotationResult task;
    /**
     * An AnnotationCallback in mode 0 and a PdfCore otherwise.
     */
    public final Object data;

    public RenderThread(ViewGroup view, int pageIndex, int lineIndex, AnnotationResult task, Object data, int i) {
        this.mode = i;
        this.view = view;
        this.pageIndex = pageIndex;
        this.lineIndex = lineIndex;
        this.task = task;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RenameCallback owner = (PageRenderer) view;
                // Mode 0 reads pageIndex as the annotation type and lineIndex as the page, the
                // opposite of the other mode; for example, pageIndex 15 with lineIndex 3 adds ink
                // to page 3.
                int page = pageIndex;
                int index = lineIndex;
                AnnotationCallback callback = (AnnotationCallback) data;
                try {
                    // 15 marks an ink annotation
                    if (page == 15) {
                        SevenPDFCore pdfCore = owner.core;
                        InkData inkData = task.ink;
                        // A missing ink or markup payload throws here, and the catch turns that
                        // into an updateAnnotations call.
                        Objects.requireNonNull(inkData);
                        pdfCore.addInkAnnotation(index, inkData.points, task.ink.colorR, task.ink.inkThickness);
                    } else {
                        SevenPDFCore pdfCore2 = owner.core;
                        MarkUpData editAnnotationData = task.markup;
                        Objects.requireNonNull(editAnnotationData);
                        pdfCore2.addMarkupAnnotation(index, editAnnotationData.points[0], page);
                    }
                    owner.refreshAnnotations(index);
                    Activity ctx = owner.screen;
                    if (ctx instanceof PageHost) {
                        DeferredViewerAction deferredViewerAction = new DeferredViewerAction(this, index, callback, 8);
                        ctx.getClass();
                        ctx.runOnUiThread(deferredViewerAction);
                    }
                } catch (RuntimeException e) {
                    callback.updateAnnotations();
                    e.printStackTrace();
                }
                return;
            default:
                AnnotationView annotationView = (AnnotationView) view;
                annotationView.getClass();
                // Here pageIndex is the page and lineIndex is the type, so page 3 with type 15
                // adds ink to page 3.
                int pageNo = pageIndex;
                int type = lineIndex;
                AnnotationResult result = task;
                PdfCore core = (PdfCore) data;
                if (type == 15) {
                    core.addInkAnnotation(pageNo, result.ink.points, result.ink.colorR, result.ink.inkThickness);
                } else {
                    core.addMarkupAnnotation(pageNo, result.markup.points[0], type);
                }
                // This mode has no catch, so an exception from the core ends the thread before the
                // view is marked changed.
                annotationView.annotationsChanged = true;
                annotationView.annotationListener.onAnnotationCountChanged(annotationView.getPageAnnotationsListSize(), annotationView.getPageAnnoUndoSize(), annotationView.getPageAnnoRedoSize());
                return;
        }
    }
}
