/*
 * Reports a failed conversion on the OfficeToPdfScreen by dismissing the screen's dialog, clearing
 * its converting flag and showing a toast with the conversion-failed text. Both switch branches do
 * the same work, so index 0 and any other value behave alike.
 */
package app.convert.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;

public final class OfficeToPdfDismissRunnable implements Runnable {
    public final int index;
    public final OfficeToPdfScreen screen;

    public OfficeToPdfDismissRunnable(OfficeToPdfScreen officeToPdfScreen, int i) {
        this.index = i;
        this.screen = officeToPdfScreen;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                OfficeToPdfScreen officeToPdfScreen = this.screen;
                // It touches the dialog and builds a Toast, so it has to run on the UI thread; the
                // coroutines that use it post it through getMainHandler.
                OfficeToPdfScreen.getDialogManager(officeToPdfScreen).dismissDialog();
                officeToPdfScreen.setConverting(false);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(officeToPdfScreen, officeToPdfScreen.getString(R.string.file_conversion_failed), 0).show();
                return;
            default:
                OfficeToPdfScreen officeToPdfScreen2 = this.screen;
                OfficeToPdfScreen.getDialogManager(officeToPdfScreen2).dismissDialog();
                officeToPdfScreen2.setConverting(false);
                Toast.makeText(officeToPdfScreen2, officeToPdfScreen2.getString(R.string.file_conversion_failed), 0).show();
                return;
        }
    }
}
