/*
 * A PdfDialogHost callback that ends the OfficeToPdfScreen activity: close calls finish on the
 * screen, and a dismissal routes through close, so either event ends the screen. Every index takes
 * the same path, so the value passed at construction does not change the behaviour.
 */
package app.convert.tasks;

import app.encoding.PdfDialogHost;

import android.app.Activity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.convert.OfficeToPdfScreen;

public final class OfficeToPdfScreenFinisher extends PdfDialogHost {
    public final int index;
    public final OfficeToPdfScreen screen;

    public OfficeToPdfScreenFinisher(OfficeToPdfScreen officeToPdfScreen, int i) {
        super();
        this.index = i;
        this.screen = officeToPdfScreen;
    }

    @Override
    public final void close() {
        Activity activity = this.screen;
        switch (this.index) {
            case 0:
                int companion = OfficeToPdfScreen.COMPANION;
                // finish only asks the activity to end; the framework destroys it later, so code
                // that runs after close still executes.
                activity.finish();
                return;
            case 1:
                int companion2 = OfficeToPdfScreen.COMPANION;
                activity.finish();
                return;
            case 2:
                int companion3 = OfficeToPdfScreen.COMPANION;
                activity.finish();
                return;
            default:
                int companion4 = OfficeToPdfScreen.COMPANION;
                activity.finish();
                return;
        }
    }

    /** The message dialog closed: the screen closes. */
    @Override
    public final void onDismissed() {
        close();
    }
}
