/*
 * Key listener for the PDF viewer that starts search task 1 when Enter (key code 66) goes down,
 * ignoring key-up so one press starts one search; it always returns false, leaving the event
 * unconsumed.
 */
package app.viewer.tasks;

import android.view.KeyEvent;
import android.view.View;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class PdfEnterKeyListener implements View.OnKeyListener {
    public final PdfViewerScreen screen;

    public PdfEnterKeyListener(PdfViewerScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int flags = PdfViewerScreen.screenFlags;
        if (keyEvent.getAction() == 0 && keyCode == 66) {
            this.screen.startSearchTask(1);
        }
        return false;
    }
}
