package Q2;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

/** The office viewer's native ad load (kind 2): the PDF viewer's listener, under the name the office viewer calls. */
public final class H0_2 extends adrequests.AdLoadListener {

    public H0_2(OfficeViewerScreen screen, ShimmerFrameLayout shimmer, FrameLayout container, int kind) {
        super(screen, shimmer, container, kind);
    }
}
