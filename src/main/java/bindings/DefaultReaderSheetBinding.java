package bindings;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

// The views of the default reader sheet (layout R.layout.fragment_default_reader_sheet): its root and the open button.
public final class DefaultReaderSheetBinding implements views.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView openButton;

    public DefaultReaderSheetBinding(ConstraintLayout rootView, AppCompatTextView openButton) {
        this.rootView = rootView;
        this.openButton = openButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
