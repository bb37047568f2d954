package app.convert;

import android.text.Editable;
import android.view.View;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

import databinding.ConvertSheetBinding;

/**
 * Fills one view of ConvertSheetFragment from its choices once the view is laid out: 0 and 7 the file name,
 * 1 the (masked) password, 2 the password box, 3 compression, 4 margin, 5 page size, 6 orientation.
 */
public final class PostedSetup implements Runnable {
    public final ConvertSheetBinding binding;
    public final ConvertSheetFragment fragment;
    public final int kind;

    public PostedSetup(ConvertSheetBinding binding, ConvertSheetFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    static String mask(String password) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < password.length(); i++) {
            masked.append('\u2022');
        }
        return masked.toString();
    }

    @Override
    public void run() {
        ConvertSheetFragment fragment = this.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        ConvertSheetBinding binding = this.binding;
        switch (this.kind) {
            case 1: {
                boolean shown = fragment.passwordEnabled && fragment.password != null && !fragment.password.isEmpty();
                binding.passwordText.setText(shown ? mask(fragment.password) : "");
                binding.passwordText.setVisibility(shown ? View.VISIBLE : View.GONE);
                return;
            }
            case 2:
                binding.passwordIcon.setImageResource(fragment.passwordEnabled ? R.drawable.ic_checked : R.drawable.ic_unchecked);
                return;
            case 3: {
                int[] labels = {R.string.low, R.string.medium, R.string.high};
                binding.compressionText.setText(fragment.getString(labels[fragment.compression.ordinal()]));
                return;
            }
            case 4: {
                int[] labels = {R.string.none, R.string.small, R.string.big};
                binding.marginText.setText(fragment.getString(labels[fragment.marginType.ordinal()]));
                return;
            }
            case 5: {
                int[] labels = {R.string.fit, R.string.a4, R.string.letter};
                binding.pageSizeText.setText(fragment.getString(labels[fragment.pageSize.ordinal()]));
                return;
            }
            case 6: {
                int[] labels = {R.string.auto, R.string.portrait, R.string.landscape};
                binding.orientationText.setText(fragment.getString(labels[fragment.orientation.ordinal()]));
                return;
            }
            default: {
                binding.nameInput.setText(fragment.fileName);
                Editable text = binding.nameInput.getText();
                if (text != null) {
                    binding.nameInput.setSelection(text.length());
                }
            }
        }
    }
}
