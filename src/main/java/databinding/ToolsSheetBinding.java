package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of ToolsSheet's layout (tools_sheet), built by ToolsSheet.createBinding. */
public final class ToolsSheetBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutExcel;
    public final ConstraintLayout layoutImage;
    public final ConstraintLayout layoutPpt;
    public final ConstraintLayout layoutScan;
    public final ConstraintLayout layoutWord;

    public ToolsSheetBinding(ConstraintLayout root, ConstraintLayout layoutExcel, ConstraintLayout layoutImage,
                             ConstraintLayout layoutPpt, ConstraintLayout layoutScan, ConstraintLayout layoutWord) {
        this.root = root;
        this.layoutExcel = layoutExcel;
        this.layoutImage = layoutImage;
        this.layoutPpt = layoutPpt;
        this.layoutScan = layoutScan;
        this.layoutWord = layoutWord;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
