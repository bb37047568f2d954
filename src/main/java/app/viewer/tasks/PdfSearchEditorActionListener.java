/*
 * Editor-action listener for the PDF search box that starts search task 1 when the action id is 6
 * (EditorInfo.IME_ACTION_DONE), always returning false so the action stays unconsumed and default
 * handling still runs.
 */
package app.viewer.tasks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class PdfSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final PdfViewerScreen screen;

    public PdfSearchEditorActionListener(PdfViewerScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int flags = PdfViewerScreen.screenFlags;
        if (actionId == 6) {
            this.screen.startSearchTask(1);
        }
        return false;
    }
}
