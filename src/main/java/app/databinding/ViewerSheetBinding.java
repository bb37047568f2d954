package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of ViewerBottomSheet's layout (fragment_viewer_bottom_sheet), built by ViewerBottomSheet.createBinding. */
public final class ViewerSheetBinding implements R0.a_2 {
    public final LinearLayoutCompat root;
    public final AppCompatImageView favouriteIcon;
    public final ShapeableImageView fileIcon;
    public final AppCompatImageView swipeIcon;
    public final LinearLayoutCompat deleteItem;
    public final LinearLayoutCompat detailsItem;
    public final LinearLayoutCompat goToPageItem;
    public final LinearLayoutCompat renameItem;
    public final LinearLayoutCompat swipeItem;
    public final View divider;
    public final AppCompatTextView sizeText;
    public final AppCompatTextView swipeText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView nameText;

    public ViewerSheetBinding(LinearLayoutCompat root, AppCompatImageView favouriteIcon, ShapeableImageView fileIcon,
                              AppCompatImageView swipeIcon, LinearLayoutCompat deleteItem,
                              LinearLayoutCompat detailsItem, LinearLayoutCompat goToPageItem,
                              LinearLayoutCompat renameItem, LinearLayoutCompat swipeItem, View divider,
                              AppCompatTextView sizeText, AppCompatTextView swipeText, AppCompatTextView dateText,
                              AppCompatTextView nameText) {
        this.root = root;
        this.favouriteIcon = favouriteIcon;
        this.fileIcon = fileIcon;
        this.swipeIcon = swipeIcon;
        this.deleteItem = deleteItem;
        this.detailsItem = detailsItem;
        this.goToPageItem = goToPageItem;
        this.renameItem = renameItem;
        this.swipeItem = swipeItem;
        this.divider = divider;
        this.sizeText = sizeText;
        this.swipeText = swipeText;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
