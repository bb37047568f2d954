// The view binding of PdfViewerScreen's layout (activity_pdf_viewer) under the name the viewer's tasks read it by;
// databinding.ActivityPdfViewerBinding inflates it.
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.AdShimmerLayout;
import com.pdfseven.viewer.PdfView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.CustomRecyclerView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.InvertFrameLayout;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.RippleView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.widgets.ScrollHandleContainer;

public abstract class ScreenBinding implements R0.a_2 {
    public final ConstraintLayout mainLayout;
    public final MotionLayout motionLayout;
    public final ConstraintLayout contentLayout;
    public final ScrollHandleContainer scrollContainer;
    public final InvertFrameLayout invertLayout;
    public final PdfView pdfView;
    public final ProgressBar progressBar;
    public final AppCompatImageView popup;
    public final ConstraintLayout topBar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivQuickAction;
    public final AppCompatImageView menuSearch;
    public final AppCompatImageView menuRotate;
    public final AppCompatImageView menuInvert;
    public final AppCompatImageView menuShare;
    public final AppCompatImageView menuPrint;
    public final AppCompatImageView menuVert;
    public final ConstraintLayout rlSearch;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView ivClearSearch;
    public final AppCompatImageView ivSearchPrevious;
    public final AppCompatImageView ivSearchNext;
    public final LinearLayoutCompat rlDone;
    public final AppCompatImageView ivUndo;
    public final AppCompatImageView ivRedo;
    public final AppCompatTextView tvDone;
    public final View viewDividerTop;
    public final InvertFrameLayout invertListLayout;
    public final CustomRecyclerView rvThumbnails;
    public final View viewDividerBottom;
    public final AppCompatTextView tvPageCount;
    public final LinearLayoutCompat annotationToolbar;
    public final LinearLayoutCompat llToolOptions;
    public final RelativeLayout rlInkOptions;
    public final RecyclerView rvPenColors;
    public final AppCompatSeekBar seekPenSize;
    public final AppCompatTextView tvPenSize;
    public final RelativeLayout rlCopy;
    public final RelativeLayout rlHighlight;
    public final RelativeLayout rlStrikeOut;
    public final RelativeLayout rlUnderline;
    public final RelativeLayout rlDraw;
    public final ConstraintLayout rlViewDetails;
    public final AppCompatTextView tvViewDetails;
    public final AppCompatImageView ivCloseDetails;
    public final RippleView rippleEdit;
    public final AppCompatImageView ivEditMode;
    public final AdShimmerLayout shimmerLayout;
    public final FrameLayout adContainer;

    // The PDF view under the other names the code reads it by.
    public final PdfView readerView;
    public final PdfView viewAnimator;
    public final PdfView pageView;

    // The page thumbnails.
    public final CustomRecyclerView recyclerView;
    public final CustomRecyclerView recycler;
    public final CustomRecyclerView pageList;

    // The "n / N" page counter.
    public final AppCompatTextView pageNumber;
    public final AppCompatTextView pageIndicator;

    // The loading indicator.
    public final ProgressBar loadingView;
    public final ProgressBar banner;

    // The annotation toolbar and the edit button, hidden for a document opened with its password.
    public final LinearLayoutCompat toolbar;
    public final RippleView footer;

    // The root and the edit button's ripple.
    public final ConstraintLayout rootView;
    public final RippleView editHint;

    // The edit button and the text tools, enabled only on pages with text.
    public final AppCompatImageView annotateButton;
    public final RelativeLayout undoButton;
    public final RelativeLayout redoButton;
    public final RelativeLayout saveButton;
    public final RelativeLayout printButton;

    // The annotation bar's done, undo and redo buttons, and the annotation toolbar shown again after a save.
    public final AppCompatTextView pageButton;
    public final AppCompatImageView zoomInButton;
    public final AppCompatImageView zoomOutButton;
    public final LinearLayoutCompat downloadView;

    protected ScreenBinding(ConstraintLayout root) {
        mainLayout = root;
        motionLayout = find(root, R.id.motionLayout, "motionLayout");
        contentLayout = find(root, R.id.contentLayout, "contentLayout");
        scrollContainer = find(root, R.id.scrollContainer, "scrollContainer");
        invertLayout = find(root, R.id.invertLayout, "invertLayout");
        pdfView = find(root, R.id.pdfView, "pdfView");
        progressBar = find(root, R.id.progressBar, "progressBar");
        popup = find(root, R.id.popup, "popup");
        topBar = find(root, R.id.topBar, "topBar");
        ivBack = find(root, R.id.backView, "backView");
        ivQuickAction = find(root, R.id.ivQuickAction, "ivQuickAction");
        menuSearch = find(root, R.id.menuSearch, "menuSearch");
        menuRotate = find(root, R.id.menuRotate, "menuRotate");
        menuInvert = find(root, R.id.menuInvert, "menuInvert");
        menuShare = find(root, R.id.menuShare, "menuShare");
        menuPrint = find(root, R.id.menuPrint, "menuPrint");
        menuVert = find(root, R.id.menuVert, "menuVert");
        rlSearch = find(root, R.id.rlSearch, "rlSearch");
        etSearch = find(root, R.id.etSearch, "etSearch");
        ivClearSearch = find(root, R.id.close_button, "close_button");
        ivSearchPrevious = find(root, R.id.ivSearchPrevious, "ivSearchPrevious");
        ivSearchNext = find(root, R.id.ivSearchNext, "ivSearchNext");
        rlDone = find(root, R.id.rlDone, "rlDone");
        ivUndo = find(root, R.id.ivUndo, "ivUndo");
        ivRedo = find(root, R.id.ivRedo, "ivRedo");
        tvDone = find(root, R.id.tvDone, "tvDone");
        viewDividerTop = find(root, R.id.viewDividerTop, "viewDividerTop");
        invertListLayout = find(root, R.id.invertListLayout, "invertListLayout");
        rvThumbnails = find(root, R.id.rvThumbnails, "rvThumbnails");
        viewDividerBottom = find(root, R.id.viewDividerBottom, "viewDividerBottom");
        tvPageCount = find(root, R.id.tvPageCount, "tvPageCount");
        annotationToolbar = find(root, R.id.annotationToolbar, "annotationToolbar");
        llToolOptions = find(root, R.id.llToolOptions, "llToolOptions");
        rlInkOptions = find(root, R.id.rlInkOptions, "rlInkOptions");
        rvPenColors = find(root, R.id.rvPenColors, "rvPenColors");
        seekPenSize = find(root, R.id.seekPenSize, "seekPenSize");
        tvPenSize = find(root, R.id.tvPenSize, "tvPenSize");
        rlCopy = find(root, R.id.rlCopy, "rlCopy");
        rlHighlight = find(root, R.id.rlHighlight, "rlHighlight");
        rlStrikeOut = find(root, R.id.rlStrikeOut, "rlStrikeOut");
        rlUnderline = find(root, R.id.rlUnderline, "rlUnderline");
        rlDraw = find(root, R.id.rlDraw, "rlDraw");
        rlViewDetails = find(root, R.id.rlViewDetails, "rlViewDetails");
        tvViewDetails = find(root, R.id.tvViewDetails, "tvViewDetails");
        ivCloseDetails = find(root, R.id.ivCloseDetails, "ivCloseDetails");
        rippleEdit = find(root, R.id.rippleEdit, "rippleEdit");
        ivEditMode = find(root, R.id.ivEditMode, "ivEditMode");
        shimmerLayout = find(root, R.id.shimmerLayout, "shimmerLayout");
        adContainer = find(root, R.id.adContainer, "adContainer");
        readerView = pdfView;
        viewAnimator = pdfView;
        pageView = pdfView;
        recyclerView = rvThumbnails;
        recycler = rvThumbnails;
        pageList = rvThumbnails;
        pageNumber = tvPageCount;
        pageIndicator = tvPageCount;
        loadingView = progressBar;
        banner = progressBar;
        toolbar = annotationToolbar;
        footer = rippleEdit;
        rootView = mainLayout;
        editHint = rippleEdit;
        annotateButton = ivEditMode;
        undoButton = rlCopy;
        redoButton = rlHighlight;
        saveButton = rlStrikeOut;
        printButton = rlUnderline;
        pageButton = tvDone;
        zoomInButton = ivUndo;
        zoomOutButton = ivRedo;
        downloadView = annotationToolbar;
    }

    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return mainLayout;
    }
}
