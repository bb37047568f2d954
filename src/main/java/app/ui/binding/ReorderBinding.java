package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/** View binding of ReorderScreen's layout (activity_reorder). */
public final class ReorderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatTextView tvTitle;
    public final RecyclerView rvImages;
    public final AppCompatTextView btnConvert;
    public final FrameLayout loadingLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvProgress;

    public ReorderBinding(ConstraintLayout root, AppCompatImageView ivBack, AppCompatTextView tvTitle,
                          RecyclerView rvImages, AppCompatTextView btnConvert, FrameLayout loadingLayout,
                          ProgressBar progressBar, AppCompatTextView tvProgress) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvImages = rvImages;
        this.btnConvert = btnConvert;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    public static ReorderBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_reorder, null, false);
        AppCompatImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
        RecyclerView rvImages = ViewBindings.findChildViewById(view, R.id.rvImages);
        AppCompatTextView btnConvert = ViewBindings.findChildViewById(view, R.id.btnConvert);
        FrameLayout loadingLayout = ViewBindings.findChildViewById(view, R.id.loadingLayout);
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        AppCompatTextView tvProgress = ViewBindings.findChildViewById(view, R.id.tvProgress);
        if (ivBack == null || tvTitle == null || rvImages == null || btnConvert == null || loadingLayout == null
                || progressBar == null || tvProgress == null) {
            throw new NullPointerException("Missing required view in activity_reorder");
        }
        return new ReorderBinding((ConstraintLayout) view, ivBack, tvTitle, rvImages, btnConvert, loadingLayout,
                progressBar, tvProgress);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
