package app.viewer.tasks;

import com.pdfseven.viewer.PdfView;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import pdf.ViewMode;

// The annotations were discarded and the document opened again: the page views show it as saved, the undo/redo
// history is gone, the loading dialog closes and the viewer is back at the annotation toolbar with no tool.
public final class ClearPageViewsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerScreen screen;

    public ClearPageViewsTask(PdfViewerScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    // As the Kotlin tasks call it: built without a continuation and run in place.
    public ClearPageViewsTask(PdfViewerScreen screen) {
        this(screen, null);
    }

    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearPageViewsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearPageViewsTask(screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PdfView pdfView = PdfViewerScreen.getBinding(screen).pdfView;
        pdfView.pageAnnotations.clear();
        pdfView.undoStack.clear();
        pdfView.redoStack.clear();
        pdfView.annotationsChanged = true;
        pdfView.tapReady = true;
        pdfView.annotationListener.onAnnotationCountChanged(0, 0, 0);
        screen.getDialogs().dismissDialog();
        screen.viewMode = ViewMode.More;
        PdfViewerScreen.enterAnnotationMode(screen);
        return Unit.INSTANCE;
    }
}
