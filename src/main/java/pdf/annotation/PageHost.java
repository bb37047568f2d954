package pdf.annotation;

// A screen that hosts the PDF pages; the reader view tells it when the counts of annotations, undo and redo steps change.
public interface PageHost {
    void onAnnotationCountChanged(int annotations, int undoSteps, int redoSteps);

    /** A finger went down to draw on a page. */
    default void onTouchDown() {
    }
}
