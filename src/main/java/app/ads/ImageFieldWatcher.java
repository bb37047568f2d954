package app.ads;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/** Input dialogs (mode 0 page range, 1 rename): the clear button shows only while the field holds text. */
public final class ImageFieldWatcher implements TextWatcher {
    public final AppCompatImageView clearButton;
    public final int mode;

    public ImageFieldWatcher(AppCompatImageView clearButton, int mode) {
        this.clearButton = clearButton;
        this.mode = mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.clearButton.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
