/*
 * Does the same 350 ms delayed post as OfficeViewerDelayedPostTask, but with ToastRunnable kind 1,
 * and it returns Unit, dropping postDelayed's boolean.
 */
package app.viewer.tasks;

import G3.A6_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OfficeViewerDelayedRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfficeViewerScreen screen;

    public OfficeViewerDelayedRunner(OfficeViewerScreen viewerScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = viewerScreen;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A6_2.b(result);
        // The runnable runs later on the handler's looper thread, not inside this coroutine, so
        // the coroutine finishes before the toast work happens.
        this.screen.getHandler().postDelayed(new ToastRunnable(this.screen, 1), 350L);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OfficeViewerDelayedRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the screen is copied into the new instance; the scope argument is ignored.
        return new OfficeViewerDelayedRunner(this.screen, continuation);
    }
}
