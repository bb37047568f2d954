// Hands on to app.ui.binding.ViewerBinding: the name this build's Java code casts OfficeViewerScreen's binding to
// (OfficeViewerScreen builds this class, through its databinding.ViewerBinding name).
package binding;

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

public class ViewerBinding extends app.ui.binding.ViewerBinding {
    public ViewerBinding(ConstraintLayout root, FrameLayout adContainer, ConstraintLayout topBar,
                         InvertFrameLayout invertFrame, ConstraintLayout contentRoot, FrameLayout documentContainer,
                         AppCompatImageView backButton, AppCompatImageView convertButton,
                         AppCompatImageView invertButton, AppCompatImageView rotateButton,
                         AppCompatImageView shareButton, AppCompatImageView menuButton, MotionLayout motionLayout,
                         ProgressBar pageContainer, InvertFrameLayout invertOverlay, CustomRecyclerView pageList,
                         ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, View viewLine04,
                         View viewLine05, View viewLine06) {
        super(root, adContainer, topBar, invertFrame, contentRoot, documentContainer, backButton, convertButton,
                invertButton, rotateButton, shareButton, menuButton, motionLayout, pageContainer, invertOverlay,
                pageList, shimmerLayout, titleText, viewLine04, viewLine05, viewLine06);
    }
}
