package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.views.LockableViewPager;
import app.ui.views.RippleBackground;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;

/** View binding of HomeScreen (layout home_screen). */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View statusSpace;
    public final ConstraintLayout toolbar;
    public final AppCompatImageView backArrow;
    public final AppCompatTextView title;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView selectAllLabel;
    public final AppCompatImageView crown;
    public final AppCompatImageView excelFeatureIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView sortIcon;
    public final AppCompatImageView settings;
    public final AppCompatImageView menuIcon;
    public final TabLayout tabs;
    public final LockableViewPager pager;
    public final FrameLayout nativeContainer;
    public final BottomNavigationView bottomBar;
    public final ConstraintLayout overlay;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView deleteIcon;
    public final RippleBackground plusRipple;
    public final AppCompatImageView plusIcon;

    private HomeBinding(ConstraintLayout root, View statusSpace, ConstraintLayout toolbar, AppCompatImageView backArrow,
                        AppCompatTextView title, AppCompatCheckBox checkBox, AppCompatTextView selectAllLabel,
                        AppCompatImageView crown, AppCompatImageView excelFeatureIcon, AppCompatImageView searchIcon,
                        AppCompatImageView sortIcon, AppCompatImageView settings, AppCompatImageView menuIcon,
                        TabLayout tabs, LockableViewPager pager, FrameLayout nativeContainer,
                        BottomNavigationView bottomBar, ConstraintLayout overlay, AppCompatImageView shareIcon,
                        AppCompatImageView deleteIcon, RippleBackground plusRipple, AppCompatImageView plusIcon) {
        this.root = root;
        this.statusSpace = statusSpace;
        this.toolbar = toolbar;
        this.backArrow = backArrow;
        this.title = title;
        this.checkBox = checkBox;
        this.selectAllLabel = selectAllLabel;
        this.crown = crown;
        this.excelFeatureIcon = excelFeatureIcon;
        this.searchIcon = searchIcon;
        this.sortIcon = sortIcon;
        this.settings = settings;
        this.menuIcon = menuIcon;
        this.tabs = tabs;
        this.pager = pager;
        this.nativeContainer = nativeContainer;
        this.bottomBar = bottomBar;
        this.overlay = overlay;
        this.shareIcon = shareIcon;
        this.deleteIcon = deleteIcon;
        this.plusRipple = plusRipple;
        this.plusIcon = plusIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.home_screen, null, false));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static HomeBinding bind(View root) {
        return new HomeBinding((ConstraintLayout) root,
                required(root, R.id.statusSpace),
                required(root, R.id.toolbar),
                required(root, R.id.backArrow),
                required(root, R.id.title),
                required(root, R.id.checkBox),
                required(root, R.id.selectAllLabel),
                required(root, R.id.crown),
                required(root, R.id.excelFeatureIcon),
                required(root, R.id.searchIcon),
                required(root, R.id.sortIcon),
                required(root, R.id.settings),
                required(root, R.id.menuIcon),
                required(root, R.id.tabs),
                required(root, R.id.pager),
                required(root, R.id.nativeContainer),
                required(root, R.id.bottomBar),
                required(root, R.id.overlay),
                required(root, R.id.shareIcon),
                required(root, R.id.deleteIcon),
                required(root, R.id.plusRipple),
                required(root, R.id.plusIcon));
    }
}
