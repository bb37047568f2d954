package adapter;

import android.app.Dialog;
import android.view.View;

import input.InputCallback;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

// Click handlers of the app's dialogs, by kind. 3: the rating dialog's submit button hands the stars to the settings'
// callback and closes the dialog.
public final class ReportRecentFileState implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ReportRecentFileState(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3: {
                float rating = ((MaterialRatingBar) this.first).getRating();
                ((Dialog) this.second).dismiss();
                ((InputCallback) this.third).onRatingSubmitted(rating);
                return;
            }
            case 4: {
                // the password dialog of ConvertSheetFragment: OK with the password typed
                android.widget.EditText passwordField = (android.widget.EditText) this.first;
                String password = String.valueOf(passwordField.getText());
                if (password.trim().isEmpty()) {
                    android.widget.Toast.makeText(passwordField.getContext(),
                            passwordField.getContext().getString(com.privetor.pdf.pdfreader.pdfviewer.editor.free.R.string.please_enter_password), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                ((app.convert.PasswordListener) this.second).setPassword(password);
                ((Dialog) this.third).dismiss();
                return;
            }
            default:
                throw new IllegalArgumentException("No click handler of kind " + this.kind);
        }
    }
}
