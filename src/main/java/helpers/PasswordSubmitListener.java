// Hands on to app.ads.RenameSubmitListener (its password-check form): the name this build's code calls it by.
package helpers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.DialogManager;
import app.ads.RenameSubmitListener;
import app.dialogs.DialogCallback;

public final class PasswordSubmitListener implements View.OnClickListener {
    private final RenameSubmitListener listener;

    public PasswordSubmitListener(EditText input, DialogCallback callback, ProgressBar progress, AppCompatTextView cancel,
                                  AppCompatTextView submit, AlertDialog dialog, DialogManager dialogManager) {
        this.listener = new RenameSubmitListener(input, new OpenWithPassword(callback), true, progress, cancel, submit, dialog, dialogManager);
    }

    /**
     * The viewer's password prompt: the callback checks the password and opens the document. A right password
     * closes the dialog (Home's unlock would go on to remove the password from the file; the viewer does not).
     */
    private static final class OpenWithPassword extends DialogCallback {
        private final DialogCallback viewer;

        OpenWithPassword(DialogCallback viewer) {
            this.viewer = viewer;
        }

        @Override
        public void submitPassword(String password, kotlin.jvm.functions.Function1 callback) {
            viewer.submitPassword(password, callback);
        }

        @Override
        public void onEmptyInput() {
            viewer.onEmptyInput();
        }

        @Override
        public void unlockDocument(String password, kotlin.jvm.functions.Function1 callback) {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
