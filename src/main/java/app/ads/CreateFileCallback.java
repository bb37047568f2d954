package app.ads;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import app.dialogs.DialogCallback;

import kotlin.Unit;

/**
 * Password dialog of a locked file: gets whether the password entered is right. A right password goes on to
 * remove the password from the file (the dialog closes when that is done); a wrong one (the handler has shown
 * its message) gives the dialog back to the user to try again.
 */
public final class CreateFileCallback implements x7.l_2 {
    public final DialogCallback presenter;
    public final String password;
    public final ProgressBar progress;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView submitButton;
    public final AlertDialog dialog;
    public final EditText input;
    public final DialogManager dialogManager;

    public CreateFileCallback(DialogCallback presenter, String password, ProgressBar progress, AppCompatTextView cancelButton,
            AppCompatTextView submitButton, AlertDialog dialog, EditText input, DialogManager dialogManager) {
        this.presenter = presenter;
        this.password = password;
        this.progress = progress;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.dialog = dialog;
        this.input = input;
        this.dialogManager = dialogManager;
    }

    @Override
    public final Object b(Object isRight) {
        if (Boolean.TRUE.equals(isRight)) {
            this.presenter.unlockDocument(this.password, new DismissDialogCallback(this.dialog, 3));
        } else {
            this.progress.setVisibility(View.GONE);
            this.cancelButton.setEnabled(true);
            this.submitButton.setEnabled(true);
            this.submitButton.setBackgroundResource(R.drawable.bg_dialog_button);
            this.submitButton.setText(this.dialogManager.activity.getString(R.string.dialog_ok));
            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(true);
            this.input.setEnabled(true);
            this.input.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
