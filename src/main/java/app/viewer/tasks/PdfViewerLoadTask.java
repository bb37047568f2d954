/*
 * Is the PDF-viewer counterpart of OfficeViewerLoadTask. Half a second after it runs, it posts a
 * ViewerLoadRunnable of kind 7 that carries the file, the scope, the screen and the callback.
 */
package app.viewer.tasks;

import G3.A6_2;

import ads.BooleanCallback;

import android.os.Handler;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import runnables.ViewerLoadRunnable;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PdfViewerLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooleanCallback callback;
    /**
     * Holds the scope set by create; it is null if the task was only constructed, and
     * invokeSuspend passes it on after a cast.
     */
    public Object input;
    public final PdfViewerScreen screen;
    public final File file;

    public PdfViewerLoadTask(PdfViewerScreen viewerScreen, File file, BooleanCallback callback, Continuation continuation) {
        super(2, continuation);
        this.screen = viewerScreen;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The post that follows uses the value from the screen's billingProvider.getValue(), cast
        // to Handler, rather than a getHandler call. If that value is not a Handler, the cast
        // throws ClassCastException.
        A6_2.b(result);
        ((Handler) this.screen.billingProvider.getValue()).postDelayed(new ViewerLoadRunnable(this.file, (CoroutineScope) this.input, this.screen, this.callback, 7), 500L);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfViewerLoadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfViewerLoadTask task = new PdfViewerLoadTask(this.screen, this.file, this.callback, continuation);
        // Storing the scope here is how the runnable built in invokeSuspend gets it.
        task.input = obj;
        return task;
    }
}
