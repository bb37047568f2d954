package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/** View binding of ConvertedScreen's layout (activity_converted). */
public final class ConvertedBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final ShapeableImageView ivThumbnail;
    public final AppCompatTextView tvFileName;
    public final AppCompatTextView tvPageCount;
    public final AppCompatImageView ivRename;
    public final AppCompatTextView btnOpen;
    public final AppCompatTextView btnShare;

    public ConvertedBinding(ConstraintLayout root, AppCompatImageView ivBack, ShapeableImageView ivThumbnail,
                            AppCompatTextView tvFileName, AppCompatTextView tvPageCount, AppCompatImageView ivRename,
                            AppCompatTextView btnOpen, AppCompatTextView btnShare) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivThumbnail = ivThumbnail;
        this.tvFileName = tvFileName;
        this.tvPageCount = tvPageCount;
        this.ivRename = ivRename;
        this.btnOpen = btnOpen;
        this.btnShare = btnShare;
    }

    public static ConvertedBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_converted, null, false);
        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(view, R.id.ivThumbnail);
        AppCompatTextView tvFileName = ViewBindings.findChildViewById(view, R.id.tvFileName);
        AppCompatTextView tvPageCount = ViewBindings.findChildViewById(view, R.id.tvPageCount);
        AppCompatImageView ivRename = ViewBindings.findChildViewById(view, R.id.ivRename);
        AppCompatTextView btnOpen = ViewBindings.findChildViewById(view, R.id.btnOpen);
        AppCompatTextView btnShare = ViewBindings.findChildViewById(view, R.id.btnShare);
        if (ivBack == null || ivThumbnail == null || tvFileName == null || tvPageCount == null || ivRename == null
                || btnOpen == null || btnShare == null) {
            throw new NullPointerException("Missing required view in activity_converted");
        }
        return new ConvertedBinding((ConstraintLayout) view, ivBack, ivThumbnail, tvFileName, tvPageCount, ivRename,
                btnOpen, btnShare);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
