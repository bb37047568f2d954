package pdfcore;

import android.os.Handler;
import android.os.Looper;

import com.pdfseven.viewer.PdfView;

import pdf.annotation.PdfCore;

// Undo of an annotation on a page that has no page view at the moment: deletes annotation baseIndex + entryIndex of the
// page from the core, then makes the history usable again and reports the new counts.
public final class AnnotationSaveThread extends Thread {
    public final PdfView view;
    public final int page;
    public final int entryIndex;
    public final PdfCore core;
    public final int baseIndex;

    public AnnotationSaveThread(PdfView view, int page, int entryIndex, PdfCore core, int baseIndex) {
        this.view = view;
        this.page = page;
        this.entryIndex = entryIndex;
        this.core = core;
        this.baseIndex = baseIndex;
    }

    @Override
    public void run() {
        try {
            if (core != null) {
                core.deleteAnnotation(page, entryIndex + baseIndex);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            view.annotationsChanged = true;
            view.annotationListener.onAnnotationCountChanged(view.getPageAnnotationsListSize(), view.getPageAnnoUndoSize(), view.getPageAnnoRedoSize());
        });
    }
}
