package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/** View binding of a home tab's list (layout home_file_list_fragment). */
public final class HomeFileListBinding implements ViewBinding, viewbinding.ViewBinding, app.binding.ViewBinding, binding.ViewBinding {
    public final ConstraintLayout root;
    /** "No files" view (emptyContainer). */
    public final ConstraintLayout emptyView;
    /** The view leading to the storage setup (noFilesContainer). */
    public final ConstraintLayout noFilesView;
    public final ProgressBar loadingView;
    public final RecyclerView listView;
    public final AppCompatTextView goToSetup;

    public HomeFileListBinding(ConstraintLayout root, ConstraintLayout emptyView, ConstraintLayout noFilesView,
                               ProgressBar loadingView, RecyclerView listView, AppCompatTextView goToSetup) {
        this.root = root;
        this.emptyView = emptyView;
        this.noFilesView = noFilesView;
        this.loadingView = loadingView;
        this.listView = listView;
        this.goToSetup = goToSetup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // The views under the names the tabs' Kotlin code reads them by (binding.b ... binding.f)
    public ConstraintLayout getB() {
        return emptyView;
    }

    public ConstraintLayout getC() {
        return noFilesView;
    }

    public ProgressBar getD() {
        return loadingView;
    }

    public RecyclerView getE() {
        return listView;
    }

    public AppCompatTextView getF() {
        return goToSetup;
    }

    public static HomeFileListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_file_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeFileListBinding bind(View root) {
        int id = R.id.emptyContainer;
        ConstraintLayout emptyContainer = ViewBindings.findChildViewById(root, id);
        if (emptyContainer != null) {
            id = R.id.noFilesContainer;
            ConstraintLayout noFilesContainer = ViewBindings.findChildViewById(root, id);
            if (noFilesContainer != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(root, id);
                if (progress != null) {
                    id = R.id.rvFileList;
                    RecyclerView list = ViewBindings.findChildViewById(root, id);
                    if (list != null) {
                        id = R.id.tvGoToSetup;
                        AppCompatTextView goToSetup = ViewBindings.findChildViewById(root, id);
                        if (goToSetup != null) {
                            return new HomeFileListBinding((ConstraintLayout) root, emptyContainer, noFilesContainer,
                                    progress, list, goToSetup);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    public ProgressBar getProgressView() {
        return loadingView;
    }
}
