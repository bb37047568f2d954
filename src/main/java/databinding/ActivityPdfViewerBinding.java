package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/** View binding of PdfViewerScreen's layout (activity_pdf_viewer); its views are declared in binding.ScreenBinding. */
public final class ActivityPdfViewerBinding extends app.databinding.ActivityPdfViewerBinding {
    private ActivityPdfViewerBinding(ConstraintLayout root) {
        super(root);
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPdfViewerBinding bind(View root) {
        return new ActivityPdfViewerBinding((ConstraintLayout) root);
    }
}
