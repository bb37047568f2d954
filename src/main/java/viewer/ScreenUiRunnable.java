package viewer;

import android.graphics.Rect;
import android.view.View;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import databinding.ActivityPdfViewerBinding;

// Work on PdfViewerScreen's views, by kind: 1 records the area the pages are shown in, 2 hides the annotation popup
// (its place no longer holds), 3 shows the file's details.
public final class ScreenUiRunnable implements Runnable {
    public final PdfViewerScreen screen;
    public final int kind;

    public ScreenUiRunnable(PdfViewerScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityPdfViewerBinding binding = PdfViewerScreen.getBinding(screen);
        switch (kind) {
            case 1:
                View content = binding.contentLayout;
                screen.setClipRect(new Rect(content.getLeft(), content.getTop(), content.getRight(), content.getBottom()));
                return;
            case 2:
                binding.popup.setVisibility(View.GONE);
                return;
            default:
                screen.showFileDetails();
        }
    }
}
