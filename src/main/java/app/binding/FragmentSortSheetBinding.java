package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// The views of the sort sheet (layout fragment_sort_sheet) that SortSheetFragment uses.
public final class FragmentSortSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat ascOption;
    public final LinearLayoutCompat descOption;
    public final LinearLayoutCompat dateOption;
    public final LinearLayoutCompat nameOption;
    public final LinearLayoutCompat sizeOption;
    public final RadioButton ascRadio;
    public final RadioButton descRadio;
    public final RadioButton dateRadio;
    public final RadioButton nameRadio;
    public final RadioButton sizeRadio;
    public final AppCompatTextView okButton;
    public final View divider;

    public FragmentSortSheetBinding(ConstraintLayout root, LinearLayoutCompat ascOption, LinearLayoutCompat descOption,
            LinearLayoutCompat dateOption, LinearLayoutCompat nameOption, LinearLayoutCompat sizeOption,
            RadioButton ascRadio, RadioButton descRadio, RadioButton dateRadio, RadioButton nameRadio,
            RadioButton sizeRadio, AppCompatTextView okButton, View divider) {
        this.root = root;
        this.ascOption = ascOption;
        this.descOption = descOption;
        this.dateOption = dateOption;
        this.nameOption = nameOption;
        this.sizeOption = sizeOption;
        this.ascRadio = ascRadio;
        this.descRadio = descRadio;
        this.dateRadio = dateRadio;
        this.nameRadio = nameRadio;
        this.sizeRadio = sizeRadio;
        this.okButton = okButton;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
