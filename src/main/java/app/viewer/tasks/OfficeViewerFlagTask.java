/*
 * Runs a coroutine body that schedules a DeferredAction of kind 2 on the Office viewer's handler,
 * 500 ms later. The action carries the flag, the callback and the screen. The coroutine returns
 * postDelayed's boolean. All three fields are fixed at construction and are copied unchanged by
 * create, so every run of a given task posts an action with the same inputs.
 */
package app.viewer.tasks;

import G3.A6_2;

import android.os.Handler;

import app.callbacks.DeferredAction;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OfficeViewerFlagTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final boolean flag;
    public final OfficeViewerScreen screen;

    public OfficeViewerFlagTask(OfficeViewerScreen viewerScreen, boolean flag, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.screen = viewerScreen;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A6_2.b(result);
        Handler handler = this.screen.getHandler();
        // A new DeferredAction is built on each run, so running the task twice queues two separate
        // actions.
        Runnable deferredAction = new DeferredAction(this.flag, this.callback, this.screen, 2);
        return handler.postDelayed(deferredAction, 500L);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OfficeViewerFlagTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope object passed to create is dropped; only the continuation differs from this
        // instance.
        OfficeViewerFlagTask task = new OfficeViewerFlagTask(this.screen, this.flag, this.callback, continuation);
        return task;
    }
}
