package welcome;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchScreenBinding;

// The search screen's binding under the name SearchScreen builds it by (one class with app.databinding.SearchScreenBinding).
public final class WelcomeBinding extends SearchScreenBinding implements binding.ViewBinding {
    public WelcomeBinding(ConstraintLayout root, ConstraintLayout offlineLayout, AppCompatEditText searchInput,
            AppCompatImageView backButton, AppCompatImageView clearButton, AppCompatImageView searchIcon,
            ProgressBar progressBar, RecyclerView recyclerView, View emptyView) {
        super(root, offlineLayout, searchInput, backButton, clearButton, searchIcon, progressBar, recyclerView, emptyView);
    }
}
