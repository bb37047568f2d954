package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of FileSelectionScreen (layout activity_file_selection); the screen builds it. */
public final class FileSelectionBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout nativeAdContainer;
    public final AppCompatImageView backView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final View separatorView;

    public FileSelectionBinding(ConstraintLayout root, ConstraintLayout nativeAdContainer, AppCompatImageView backView,
                                ProgressBar progressBar, RecyclerView recyclerView, View separatorView) {
        this.root = root;
        this.nativeAdContainer = nativeAdContainer;
        this.backView = backView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
