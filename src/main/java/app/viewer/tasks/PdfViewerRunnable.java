package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// Work on PdfViewerScreen's main thread, by kind: 4 brings in the edit button; 10 hands the document opened again
// ({@code argument}) to the page adapter ({@code target}), as DeferredViewerAction does.
public final class PdfViewerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PdfViewerRunnable(PdfViewerScreen screen, int kind) {
        this(kind, screen, null);
    }

    public PdfViewerRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 4) {
            ((PdfViewerScreen) target).showEditRipple();
        } else {
            new DeferredViewerAction(kind, target, argument).run();
        }
    }
}
