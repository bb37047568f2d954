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
        this.listener = new RenameSubmitListener(input, callback, true, progress, cancel, submit, dialog, dialogManager);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
