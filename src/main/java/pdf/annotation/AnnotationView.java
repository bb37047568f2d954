package pdf.annotation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

// The annotation side of the PDF view (com.pdfseven.viewer.PdfView is one): the page being drawn on, whether taps and
// the undo/redo history may be used, and the screen told the counts of annotations and of undo and redo steps.
public abstract class AnnotationView extends AdapterView<Adapter> {
    private static final PageHost NO_HOST = (annotations, undoSteps, redoSteps) -> { };

    public final Context context;
    /** False while a new annotation is being written. */
    public boolean tapReady = true;
    /** True unless an undo or redo is being applied to the core. */
    public boolean annotationsChanged = true;
    public View activePage;
    public int activePageIndex = -1;
    public PageHost annotationListener;
    /** True during a pinch. */
    public boolean scaling;
    /** Where the last ink stroke started (TouchRunnable). */
    public float lastTouchX;
    public float lastTouchY;

    protected AnnotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        annotationListener = context instanceof PageHost ? (PageHost) context : NO_HOST;
    }

    /** The page view under the touch {@code event} and its page number, or null. */
    public UpdateViewAfterScan findPageAt(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof PageView && event.getX() >= v.getLeft() && event.getX() < v.getRight()
                    && event.getY() >= v.getTop() && event.getY() < v.getBottom()) {
                return new UpdateViewAfterScan(v, ((PageView) v).pageNumber);
            }
        }
        return null;
    }

    /** Records a new annotation of page {@code page} (already in the core) at {@code index} (-1: the end). */
    public abstract void addAnnotation(int index, AnnotationResult result, int page);

    public abstract int getPageAnnotationsListSize();

    public abstract int getPageAnnoUndoSize();

    public abstract int getPageAnnoRedoSize();
}
