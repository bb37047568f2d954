package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import pdf.ViewMode;

// Back pressed after annotating without changes to save: the viewer leaves the tool, back to the annotation toolbar.
public final class PromptNoChanges extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerScreen screen;

    public PromptNoChanges(PdfViewerScreen screen, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PromptNoChanges) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PromptNoChanges(screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        screen.viewMode = ViewMode.More;
        PdfViewerScreen.enterAnnotationMode(screen);
        return Unit.INSTANCE;
    }
}
