/*
 * Blocks text entered into an EditText when F7.i.d, given the characters |\?*<":>/ and the
 * incoming text, returns true. Both modes share the same logic.
 */
package app.ads;

import android.text.InputFilter;
import android.text.Spanned;

public final class FileNameInputFilter implements InputFilter {

    public final int mode;

    public FileNameInputFilter(int i) {
        this.mode = i;
    }

    @Override
    public final CharSequence filter(
            CharSequence charSequence, int i, int i2, Spanned spanned, int i3,
            int i4) {
        switch (this.mode) {
            case 0:
                // Returning null accepts the change as entered. Returning an empty string drops
                // the whole inserted chunk, not just the matching characters. A null source is
                // accepted.
                if (charSequence == null || !F7.i.d("|\\?*<\":>/", charSequence + "",
                        false)) return null;
                else return "";
            default:
                if (charSequence == null || !F7.i.d("|\\?*<\":>/", charSequence + "",
                        false)) return null;
                else return "";
        }
    }
}
