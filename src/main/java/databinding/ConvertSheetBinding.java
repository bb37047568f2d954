package databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of ConvertSheetFragment's layout (fragment_convert_sheet), built by ConvertSheetFragment.createBinding. */
public final class ConvertSheetBinding implements bindings.LayoutBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout compressionRow;
    public final ConstraintLayout marginRow;
    public final ConstraintLayout orientationRow;
    public final ConstraintLayout pageSizeRow;
    public final AppCompatEditText nameInput;
    public final AppCompatImageView passwordIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView clearIcon;
    public final AppCompatTextView convertButton;
    public final AppCompatTextView compressionText;
    public final AppCompatTextView marginText;
    public final AppCompatTextView orientationText;
    public final AppCompatTextView pageSizeText;
    public final AppCompatTextView passwordText;

    public ConvertSheetBinding(ConstraintLayout root, ConstraintLayout compressionRow, ConstraintLayout marginRow,
                               ConstraintLayout orientationRow, ConstraintLayout pageSizeRow,
                               AppCompatEditText nameInput, AppCompatImageView passwordIcon,
                               AppCompatImageView closeIcon, AppCompatImageView clearIcon,
                               AppCompatTextView convertButton, AppCompatTextView compressionText,
                               AppCompatTextView marginText, AppCompatTextView orientationText,
                               AppCompatTextView pageSizeText, AppCompatTextView passwordText) {
        this.root = root;
        this.compressionRow = compressionRow;
        this.marginRow = marginRow;
        this.orientationRow = orientationRow;
        this.pageSizeRow = pageSizeRow;
        this.nameInput = nameInput;
        this.passwordIcon = passwordIcon;
        this.closeIcon = closeIcon;
        this.clearIcon = clearIcon;
        this.convertButton = convertButton;
        this.compressionText = compressionText;
        this.marginText = marginText;
        this.orientationText = orientationText;
        this.pageSizeText = pageSizeText;
        this.passwordText = passwordText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
