package postactions;

import android.view.View;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// Once the PDF view is laid out, its height is the height the pages are fitted to.
public final class ViewPostRunnable implements Runnable {
    public final int kind;
    public final PdfViewerScreen screen;
    public final View view;

    public ViewPostRunnable(int kind, PdfViewerScreen screen, View view) {
        this.kind = kind;
        this.screen = screen;
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getHeight() > 0) {
            screen.updateScreenHeight(view.getHeight());
        }
    }
}
