package app.ads;

import android.app.Dialog;

import kotlin.Unit;

/**
 * Handed to a dialog's handler with the dialog's work (rename, lock, delete...): when the work has finished,
 * successfully or not, the dialog that waited with its progress bar is closed. mode tells which dialog built it
 * (0 rename, 1 set password, 2 confirmation, 3 unlock).
 */
public final class DismissDialogCallback implements x7.l_2, BooleanCallback {
    public final Dialog dialog;
    public final int mode;

    public DismissDialogCallback(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object success) {
        return b(success);
    }

    @Override
    public final Object b(Object success) {
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
