package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.InvertFrameLayout;

/** View binding of OfficeViewerScreen's layout (activity_office_viewer), built by OfficeViewerScreen.createBinding. */
public class ViewerBinding implements R0.a_2 {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ConstraintLayout topBar;
    public final InvertFrameLayout invertFrame;
    public final ConstraintLayout contentRoot;
    public final FrameLayout documentContainer;
    public final AppCompatImageView backButton;
    public final AppCompatImageView convertButton;
    public final AppCompatImageView invertButton;
    public final AppCompatImageView rotateButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView menuButton;
    public final ViewerMotionLayout motionLayout;
    /** The loading indicator shown while the document opens. */
    public final ProgressBar pageContainer;
    public final InvertFrameLayout invertOverlay;
    /** The page thumbnails (Word). */
    public final CustomRecyclerView pageList;
    public final ShimmerFrameLayout shimmerLayout;
    /** The "n / N" page counter. */
    public final AppCompatTextView titleText;
    public final View viewLine04;
    public final View viewLine05;
    public final View viewLine06;

    // The same views under the other names the app's code reads them by.
    public final ConstraintLayout contentView;
    public final ProgressBar loadingView;
    public final CustomRecyclerView recyclerView;
    public final CustomRecyclerView pages;
    public final FrameLayout f;
    public final ViewerMotionLayout m;
    public final CustomRecyclerView p;
    public final AppCompatTextView r;

    public ViewerBinding(ConstraintLayout root, FrameLayout adContainer, ConstraintLayout topBar,
                         InvertFrameLayout invertFrame, ConstraintLayout contentRoot, FrameLayout documentContainer,
                         AppCompatImageView backButton, AppCompatImageView convertButton,
                         AppCompatImageView invertButton, AppCompatImageView rotateButton,
                         AppCompatImageView shareButton, AppCompatImageView menuButton, MotionLayout motionLayout,
                         ProgressBar pageContainer, InvertFrameLayout invertOverlay, CustomRecyclerView pageList,
                         ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, View viewLine04,
                         View viewLine05, View viewLine06) {
        this.root = root;
        this.adContainer = adContainer;
        this.topBar = topBar;
        this.invertFrame = invertFrame;
        this.contentRoot = contentRoot;
        this.documentContainer = documentContainer;
        this.backButton = backButton;
        this.convertButton = convertButton;
        this.invertButton = invertButton;
        this.rotateButton = rotateButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.motionLayout = (ViewerMotionLayout) motionLayout;
        this.pageContainer = pageContainer;
        this.invertOverlay = invertOverlay;
        this.pageList = pageList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.viewLine04 = viewLine04;
        this.viewLine05 = viewLine05;
        this.viewLine06 = viewLine06;
        this.contentView = contentRoot;
        this.loadingView = pageContainer;
        this.recyclerView = pageList;
        this.pages = pageList;
        this.f = documentContainer;
        this.m = this.motionLayout;
        this.p = pageList;
        this.r = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** The page thumbnails, as the shared viewer listener (ScreenDelegate) reads them. */
    public CustomRecyclerView getPages() {
        return pageList;
    }
}
