// The view binding of PdfViewerScreen's layout under another name this build's code reads it by.
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ActivityPdfViewerBinding extends layouts.ScreenBinding {
    protected ActivityPdfViewerBinding(ConstraintLayout root) {
        super(root);
    }
}
