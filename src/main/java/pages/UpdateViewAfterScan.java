package pages;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// A page of the PDF viewer got its size ({@code width} x {@code height}): the viewer's overlays are placed again
// (the annotation popup no longer matches the page).
public final class UpdateViewAfterScan implements Runnable {
    public final PdfViewerScreen screen;
    public final int page;
    public final int width;
    public final int height;

    public UpdateViewAfterScan(PdfViewerScreen screen, int page, int width, int height) {
        this.screen = screen;
        this.page = page;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        screen.refreshViewerUi();
    }
}
