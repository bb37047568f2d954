/*
 * Handles cancellation of a dialog for one of two targets chosen by variant: with 0 the target is
 * the home screen and an EXIT_DIALOG_CANCEL analytics event is logged, otherwise the target is a
 * convert sheet fragment whose busy flag is cleared.
 */
package app.callbacks;

import app.convert.ConvertSheetFragment;
import app.encoding.PdfDialogHost;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

public final class ExitDialogListener extends PdfDialogHost {

    public final int variant;
    public final Object target;

    public ExitDialogListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void onCancel() {
        Object target = this.target;

        switch (this.variant) {
            case 0:
                int i = HomeScreen.HOME_FLAG;
                ((HomeScreen) target).getAnalytics().logEvent(null, "EXIT_DIALOG_CANCEL");
                return;

            default:
                ((ConvertSheetFragment) target).busy = false;
        }
    }
}
