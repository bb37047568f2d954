package pdf.annotation;

import android.content.Context;
import android.graphics.Point;

import com.pdfseven.viewer.SevenPDFCore;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

// A PDF page view with annotations (MuPDF's MuPDFPageView) as the annotation threads see it: the screen ({@code screen},
// also {@code owner}), the core, and the page's annotations read again or drawn again.
public abstract class RenameCallback extends PageView {
    public PdfViewerScreen screen;
    public PdfViewerScreen owner;
    public SevenPDFCore core;

    protected RenameCallback(Context context, SevenPDFCore core, Point parentSize) {
        super(context, parentSize);
        this.screen = context instanceof PdfViewerScreen ? (PdfViewerScreen) context : null;
        this.owner = screen;
        this.core = core;
    }

    /** Reads the annotations of page {@code page} from the core (may run off the main thread). */
    public abstract void refreshAnnotations(int page);

    /** Redraws the marks on the page. */
    public abstract void refreshView();

    public abstract void setZoom(float zoom);

    /** A finger went down at the point (x, y) of the PDF view to draw on this page. */
    public abstract void handleTap(float x, float y);
}
