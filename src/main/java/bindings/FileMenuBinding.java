package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

// The views of the file menu sheet (layout fragment_file_menu_sheet) that FileMenuSheet uses.
public final class FileMenuBinding implements views.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView favouriteButton;
    public final ShapeableImageView fileIcon;
    public final AppCompatImageView lockIcon;
    public final LinearLayoutCompat deleteButton;
    public final LinearLayoutCompat detailsButton;
    public final LinearLayoutCompat setPasswordButton;
    public final LinearLayoutCompat removeRecentButton;
    public final LinearLayoutCompat renameButton;
    public final LinearLayoutCompat shareButton;
    public final View separator;
    public final AppCompatTextView lockStatusText;
    public final AppCompatTextView fileSizeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView fileNameText;

    public FileMenuBinding(ConstraintLayout rootView, AppCompatImageView favouriteButton, ShapeableImageView fileIcon,
            AppCompatImageView lockIcon, LinearLayoutCompat deleteButton, LinearLayoutCompat detailsButton,
            LinearLayoutCompat setPasswordButton, LinearLayoutCompat removeRecentButton, LinearLayoutCompat renameButton,
            LinearLayoutCompat shareButton, View separator, AppCompatTextView lockStatusText,
            AppCompatTextView fileSizeText, AppCompatTextView dateText, AppCompatTextView fileNameText) {
        this.rootView = rootView;
        this.favouriteButton = favouriteButton;
        this.fileIcon = fileIcon;
        this.lockIcon = lockIcon;
        this.deleteButton = deleteButton;
        this.detailsButton = detailsButton;
        this.setPasswordButton = setPasswordButton;
        this.removeRecentButton = removeRecentButton;
        this.renameButton = renameButton;
        this.shareButton = shareButton;
        this.separator = separator;
        this.lockStatusText = lockStatusText;
        this.fileSizeText = fileSizeText;
        this.dateText = dateText;
        this.fileNameText = fileNameText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
