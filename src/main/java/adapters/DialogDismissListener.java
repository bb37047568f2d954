package adapters;

import android.app.Dialog;
import android.view.View;

import app.encoding.PdfDialogHost;

// A dialog's cancel button: closes the dialog and tells its callback it was cancelled.
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final PdfDialogHost callback;

    public DialogDismissListener(int kind, Dialog dialog, PdfDialogHost callback) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onCancel();
    }
}
