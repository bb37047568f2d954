package scrollcallbacks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import scrollhandle.ScrollHandle;

// Dragging the PDF viewer's scroll handle shows the page at that place of the document.
public final class ScrollHandleCallback implements ScrollHandle.Callback {
    public final int kind;
    public final PdfViewerScreen screen;

    public ScrollHandleCallback(int kind, PdfViewerScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onHandleMoved(float fraction) {
        int count = PdfViewerScreen.getBinding(screen).pdfView.getAdapter() == null ? 0
                : PdfViewerScreen.getBinding(screen).pdfView.getAdapter().getCount();
        if (count <= 0) {
            return;
        }
        int page = Math.round(fraction * (count - 1));
        if (page != PdfViewerScreen.getBinding(screen).pdfView.getDisplayedViewIndex()) {
            PdfViewerScreen.getBinding(screen).pdfView.setDisplayedViewIndex(page);
        }
    }
}
