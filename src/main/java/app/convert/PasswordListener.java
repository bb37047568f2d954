package app.convert;

import android.view.View;

import app.encoding.PdfDialogHost;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/**
 * ConvertSheetFragment's password dialog: a password typed and confirmed protects the PDF; closing the dialog
 * without one leaves the PDF unprotected.
 */
public final class PasswordListener extends SettingsDialogHost {
    public final ConvertSheetFragment fragment;

    public PasswordListener(ConvertSheetFragment fragment) {
        this.fragment = fragment;
    }

    public void setPassword(String password) {
        ConvertSheetFragment fragment = this.fragment;
        fragment.password = password;
        fragment.passwordEnabled = true;
        if (fragment.binding != null) {
            ConvertSheetFragment.bindingOf(fragment).passwordIcon.setImageResource(R.drawable.ic_checked);
            ConvertSheetFragment.bindingOf(fragment).passwordText.setText(PostedSetup.mask(password));
            ConvertSheetFragment.bindingOf(fragment).passwordText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDismissed() {
        ConvertSheetFragment fragment = this.fragment;
        if (fragment.password == null || fragment.password.isEmpty()) {
            fragment.passwordEnabled = false;
        }
        fragment.busy = false;
    }
}
