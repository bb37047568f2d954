// The view binding of PdfViewerScreen's layout under another name this build's code reads it by.
package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ScreenBinding extends binding.ScreenBinding {
    protected ScreenBinding(ConstraintLayout root) {
        super(root);
    }
}
