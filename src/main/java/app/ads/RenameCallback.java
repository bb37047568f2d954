package app.ads;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import kotlin.Unit;

/**
 * Password prompt of a locked PDF being opened: gets whether the password opened it. Then the prompt closes;
 * otherwise it is given back to the user to try again.
 */
public final class RenameCallback implements x7.l_2 {
    public final AlertDialog dialog;
    public final ProgressBar progress;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView submitButton;
    public final EditText input;
    public final DialogManager dialogManager;

    public RenameCallback(AlertDialog dialog, ProgressBar progress, AppCompatTextView cancelButton,
            AppCompatTextView submitButton, EditText input, DialogManager dialogManager) {
        this.dialog = dialog;
        this.progress = progress;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.input = input;
        this.dialogManager = dialogManager;
    }

    @Override
    public final Object b(Object opened) {
        if (Boolean.TRUE.equals(opened)) {
            this.dialog.dismiss();
        } else {
            this.progress.setVisibility(View.GONE);
            this.cancelButton.setEnabled(true);
            this.submitButton.setEnabled(true);
            this.submitButton.setBackgroundResource(R.drawable.bg_dialog_button);
            this.submitButton.setText(this.dialogManager.activity.getString(R.string.dialog_ok));
            this.input.setEnabled(true);
            this.input.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
