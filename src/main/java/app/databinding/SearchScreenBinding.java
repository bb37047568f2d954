package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// The views of the search screen (layout activity_home_search_v2) that SearchScreen uses.
public class SearchScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** Shown instead of results when the app may not read the files. */
    public final ConstraintLayout offlineLayout;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView searchIcon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /** "No matching files". */
    public final View emptyView;

    public SearchScreenBinding(ConstraintLayout root, ConstraintLayout offlineLayout, AppCompatEditText searchInput,
            AppCompatImageView backButton, AppCompatImageView clearButton, AppCompatImageView searchIcon,
            ProgressBar progressBar, RecyclerView recyclerView, View emptyView) {
        this.root = root;
        this.offlineLayout = offlineLayout;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
