/*
 * Closes an AlertDialog when the bound view is clicked. Every branch, the default included, calls
 * dismiss(), so any mode value gives the same result.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int mode;

    /**
     * The dialog is not checked for null here. A null dialog fails with NullPointerException only
     * when the view is clicked.
     */
    public DismissDialogListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
