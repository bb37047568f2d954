/*
 * Runs a coroutine body that, half a second after it runs, posts a ViewerLoadRunnable of kind 5 on
 * the Office viewer's handler. The runnable gets the file, the coroutine scope, the screen and the
 * callback.
 */
package app.viewer.tasks;

import G3.A6_2;

import ads.BooleanCallback;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import runnables.ViewerLoadRunnable;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// The Office viewer's file was renamed (OfficeRenameTask): half a second later on the main thread ViewerLoadRunnable
// gives the viewer and its Home row the new name.
public final class OfficeViewerLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooleanCallback callback;
    /**
     * Holds the scope handed to create. It stays null on an instance built only through the
     * constructor, and invokeSuspend casts it to CoroutineScope as it is.
     */
    public Object input;
    public final OfficeViewerScreen screen;
    public final File file;

    public OfficeViewerLoadTask(OfficeViewerScreen viewerScreen, File file, BooleanCallback callback, Continuation continuation) {
        super(2, continuation);
        this.screen = viewerScreen;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A6_2.b(result);
        // The runnable receives the scope this coroutine was started in, which is read from input.
        this.screen.getHandler().postDelayed(new ViewerLoadRunnable(this.file, (CoroutineScope) this.input, this.screen, this.callback, 5), 500L);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OfficeViewerLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OfficeViewerLoadTask task = new OfficeViewerLoadTask(this.screen, this.file, this.callback, continuation);
        // This assignment is what gives invokeSuspend its scope; invoke always goes through
        // create, so a run started by invoke has it set.
        task.input = obj;
        return task;
    }
}
