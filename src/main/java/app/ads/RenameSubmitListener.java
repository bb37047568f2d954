/*
 * Submits a name typed into a dialog through the presenter, and the isRemote flag picks which
 * call. An empty name goes to onEmptyInput and the dialog stays editable. Otherwise both paths
 * lock the dialog the same way: progress shown, buttons and field disabled, submit text cleared,
 * and back-press and outside-tap cancelling turned off. With isRemote true it then calls
 * submitPassword with a CreateFileCallback. With isRemote false it calls lockFile with a
 * DismissDialogCallback built with mode 1.
 */
package app.ads;

import app.dialogs.DialogCallback;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

public final class RenameSubmitListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final AppCompatTextView submitButton;
    /**
     * True selects submitPassword and false selects lockFile. The value is fixed at construction.
     */
    public final boolean isRemote;
    public final EditText input;
    public final ProgressBar progress;
    public final DialogCallback presenter;
    public final AppCompatTextView statusView;

    /**
     * Used only on the isRemote path, where it is passed to CreateFileCallback. The lockFile path
     * does not use it.
     */
    public final DialogManager callback;

    public RenameSubmitListener(
            EditText editText, DialogCallback presenter, boolean isRemote, ProgressBar progressBar,
            AppCompatTextView textView, AppCompatTextView textView2, AlertDialog alertDialog,
            DialogManager dialogManager) {
        this.input = editText;
        this.presenter = presenter;
        this.isRemote = isRemote;
        this.progress = progressBar;
        this.statusView = textView;
        this.submitButton = textView2;
        this.dialog = alertDialog;
        this.callback = dialogManager;
    }

    @Override
    public final void onClick(View v) {
        // The name is the EditText text after F7.i.t. Only a zero-length result is treated as
        // empty.
        String name = F7.i.t(this.input.getText().toString()).toString();
        if (name.length() == 0) {
            this.presenter.onEmptyInput();
        } else if (this.isRemote) {
            this.progress.setVisibility(View.VISIBLE);
            this.statusView.setEnabled(false);
            this.submitButton.setEnabled(false);
            this.submitButton.setBackgroundResource(R.drawable.shape_loading);
            this.submitButton.setText("");
            // Turning off cancelling keeps the user from closing the dialog with back or an
            // outside tap while the request is pending.
            this.dialog.setCancelable(false);
            this.dialog.setCanceledOnTouchOutside(false);
            this.input.setEnabled(false);
            DialogCallback presenter = this.presenter;
            DialogManager dialogManager = this.callback;
            AlertDialog alertDialog = this.dialog;
            EditText editText = this.input;
            // CreateFileCallback receives the presenter, the name, every widget locked above, the
            // dialog and the DialogManager.
            this.presenter.submitPassword(name, new CreateFileCallback(
                    presenter, name, this.progress, this.statusView, this.submitButton, alertDialog, editText, dialogManager));
        } else {
            this.progress.setVisibility(View.VISIBLE);
            this.statusView.setEnabled(false);
            this.submitButton.setEnabled(false);
            this.submitButton.setBackgroundResource(R.drawable.shape_loading);
            this.submitButton.setText("");
            this.dialog.setCancelable(false);
            this.dialog.setCanceledOnTouchOutside(false);
            this.input.setEnabled(false);
            // A DismissDialogCallback with mode 1 wraps the dialog and serves as lockFile's
            // completion callback.
            this.presenter.lockFile(name, new DismissDialogCallback(this.dialog, 1));
        }
    }
}
