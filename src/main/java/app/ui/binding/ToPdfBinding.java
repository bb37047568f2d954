package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/** View binding of OfficeToPdfScreen's layout (activity_office_to_pdf). */
public final class ToPdfBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** Shown once the document has opened. */
    public final AppCompatTextView btnConvert;
    /** Holds the document's view. */
    public final FrameLayout container;
    public final AppCompatImageView ivBack;
    public final ProgressBar loading;
    public final AppCompatTextView tvFileName;
    /** The "n / N" page counter. */
    public final AppCompatTextView tvPageCount;

    // The same views under the names ScreenAdapter reads them by.
    public final AppCompatTextView b;
    public final FrameLayout c;
    public final AppCompatTextView g;

    public ToPdfBinding(ConstraintLayout root, AppCompatTextView btnConvert, FrameLayout container,
                        AppCompatImageView ivBack, ProgressBar loading, AppCompatTextView tvFileName,
                        AppCompatTextView tvPageCount) {
        this.root = root;
        this.btnConvert = btnConvert;
        this.container = container;
        this.ivBack = ivBack;
        this.loading = loading;
        this.tvFileName = tvFileName;
        this.tvPageCount = tvPageCount;
        this.b = btnConvert;
        this.c = container;
        this.g = tvPageCount;
    }

    public static ToPdfBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_office_to_pdf, null, false);
        int id = R.id.btnConvert;
        AppCompatTextView btnConvert = ViewBindings.findChildViewById(view, id);
        if (btnConvert != null) {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(view, id);
            if (container != null) {
                id = R.id.ivBack;
                AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
                if (ivBack != null) {
                    id = R.id.loading;
                    ProgressBar loading = ViewBindings.findChildViewById(view, id);
                    if (loading != null) {
                        id = R.id.tvFileName;
                        AppCompatTextView tvFileName = ViewBindings.findChildViewById(view, id);
                        if (tvFileName != null) {
                            id = R.id.tvPageCount;
                            AppCompatTextView tvPageCount = ViewBindings.findChildViewById(view, id);
                            if (tvPageCount != null) {
                                return new ToPdfBinding((ConstraintLayout) view, btnConvert, container, ivBack,
                                        loading, tvFileName, tvPageCount);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
