/*
 * Bridges annotation work back to an AnnotationView. onAnnotationCreated stores a finished
 * annotation on the view and reports the new list, undo and redo sizes to its listener.
 * updateAnnotations only marks the view changed and reports the same sizes. Creation also sets
 * tapReady back to true and clears the active page, and TouchRunnable reads both to decide whether
 * a tap is accepted and which page gets it.
 */
package pdf.annotation;

public final class AnnotationCallback implements SaveRecentRecord {
    /**
     * Selects the behaviour: onAnnotationCreated treats 2 specially, while updateAnnotations does
     * the same work for every value.
     */
    public final int kind;
    public final AnnotationView view;

    public AnnotationCallback(AnnotationView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnnotationCreated(AnnotationResult annotationResult, int i) {
        switch (kind) {
            // Kind 2 ignores the passed page number and files the annotation under the view's
            // activePageIndex, so that index must still be set when this runs; it is reset to -1
            // just after.
            case 2:
                AnnotationView view = this.view;
                view.tapReady = true;
                view.addAnnotation(-1, annotationResult, view.activePageIndex);
                view.annotationListener.onAnnotationCountChanged(view.getPageAnnotationsListSize(), view.getPageAnnoUndoSize(), view.getPageAnnoRedoSize());
                // Clearing the active page makes TouchRunnable look up the page under the next tap
                // again.
                view.activePage = null;
                view.activePageIndex = -1;
                return;
            default:
                AnnotationView view2 = this.view;
                view2.tapReady = true;
                view2.addAnnotation(-1, annotationResult, i);
                view2.annotationListener.onAnnotationCountChanged(view2.getPageAnnotationsListSize(), view2.getPageAnnoUndoSize(), view2.getPageAnnoRedoSize());
                view2.activePage = null;
                view2.activePageIndex = -1;
                return;
        }
    }

    public void updateAnnotations() {
        switch (kind) {
            case 0:
                AnnotationView view = this.view;
                view.annotationsChanged = true;
                view.annotationListener.onAnnotationCountChanged(view.getPageAnnotationsListSize(), view.getPageAnnoUndoSize(), view.getPageAnnoRedoSize());
                return;
            case 1:
                AnnotationView view2 = this.view;
                view2.annotationsChanged = true;
                view2.annotationListener.onAnnotationCountChanged(view2.getPageAnnotationsListSize(), view2.getPageAnnoUndoSize(), view2.getPageAnnoRedoSize());
                return;
            case 2:
            default:
                AnnotationView view3 = this.view;
                view3.annotationsChanged = true;
                view3.annotationListener.onAnnotationCountChanged(view3.getPageAnnotationsListSize(), view3.getPageAnnoUndoSize(), view3.getPageAnnoRedoSize());
                return;
            case 3:
                AnnotationView view4 = this.view;
                view4.annotationsChanged = true;
                view4.annotationListener.onAnnotationCountChanged(view4.getPageAnnotationsListSize(), view4.getPageAnnoUndoSize(), view4.getPageAnnoRedoSize());
                return;
        }
    }
}
