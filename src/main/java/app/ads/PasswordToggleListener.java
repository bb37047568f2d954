/*
 * Switches a password EditText between masked and visible text and swaps the eye icon to match.
 * All three mode branches run identical logic.
 */
package app.ads;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

public final class PasswordToggleListener implements View.OnClickListener {

    public final int mode;
    public final EditText input;
    public final AppCompatImageView icon;

    public PasswordToggleListener(EditText input, AppCompatImageView icon, int mode) {
        this.mode = mode;
        this.input = input;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // 129 is 0x81, TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD. A masked field
                // becomes 0x91, TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, and the
                // visibility-off icon is shown.
                if (input.getInputType() == 129) {
                    icon.setImageResource(R.drawable.ic_visibility_off);
                    input.setInputType(0x00000091);
                } else {
                    // Any type other than exactly 129 comes here. A field that carries extra flags
                    // on top of the password type is set back to plain 0x81 rather than revealed.
                    icon.setImageResource(R.drawable.ic_visibility_on);
                    input.setInputType(0x00000081);
                }
                return;
            case 1:
                if (input.getInputType() == 129) {
                    icon.setImageResource(R.drawable.ic_visibility_off);
                    input.setInputType(0x00000091);
                } else {
                    icon.setImageResource(R.drawable.ic_visibility_on);
                    input.setInputType(0x00000081);
                }
                return;
            default:
                if (input.getInputType() == 129) {
                    icon.setImageResource(R.drawable.ic_visibility_off);
                    input.setInputType(0x00000091);
                } else {
                    icon.setImageResource(R.drawable.ic_visibility_on);
                    input.setInputType(0x00000081);
                }
                return;
        }
    }
}
