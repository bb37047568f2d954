package app.ads;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatTextView;

/** Text input dialog: the OK button is active (normal colour) only while something is typed. */
public final class SearchTextWatcher implements TextWatcher {
    public final AppCompatTextView okButton;
    public final ColorStateList inactiveColors;
    public final ColorStateList normalColors;

    public SearchTextWatcher(AppCompatTextView okButton, ColorStateList inactiveColors, ColorStateList normalColors) {
        this.okButton = okButton;
        this.inactiveColors = inactiveColors;
        this.normalColors = normalColors;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean hasText = s != null && s.toString().trim().length() > 0;
        this.okButton.setEnabled(hasText);
        this.okButton.setTextColor(hasText ? this.normalColors : this.inactiveColors);
    }
}
