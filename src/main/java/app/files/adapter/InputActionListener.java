package app.files.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import input.InputCallback;

/**
 * OK button of an input dialog. Mode 2: DialogManager's text input dialog hands the text typed (trimmed, if any)
 * to its InputCallback and closes.
 */
public final class InputActionListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final InputCallback callback;
    public final EditText input;

    public InputActionListener(int mode, AlertDialog dialog, InputCallback callback, EditText input) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        String text = this.input.getText().toString().trim();
        if (text.length() == 0) {
            return;
        }
        this.callback.onTextEntered(text);
        this.dialog.dismiss();
    }
}
