// Hands on to app.ads.PasswordToggleListener: the name this build's code calls it by.
package helpers;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.PasswordToggleListener;

public final class PasswordVisibilityToggle implements View.OnClickListener {
    private final PasswordToggleListener listener;

    public PasswordVisibilityToggle(EditText input, AppCompatImageView icon, int mode) {
        this.listener = new PasswordToggleListener(input, icon, mode);
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
