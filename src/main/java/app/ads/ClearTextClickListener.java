/*
 * Clears the text of the wrapped EditText when the bound view is clicked. Both mode branches do
 * the same work, so the mode value does not change the result.
 */
package app.ads;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final EditText input;
    public final int mode;

    public ClearTextClickListener(EditText editText, int i) {
        this.mode = i;
        this.input = editText;
    }

    @Override
    public final void onClick(View view) {
        EditText editText;
        switch (this.mode) {
            case 0:
                editText = this.input;
                editText.getText().clear();
                return;
            default:
                editText = this.input;
                editText.getText().clear();
        }
    }
}
