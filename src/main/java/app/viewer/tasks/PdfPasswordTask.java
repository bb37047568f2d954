package app.viewer.tasks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

import coroutines.Launcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import functions.ResultCallback;
import pdf.annotation.PdfCore;

// The password typed for the open document: the core checks it (off the main thread), then PasswordResultHandler
// tells the dialog and opens the pages at {@code page} or says the password is wrong.
public final class PdfPasswordTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerScreen screen;
    public final String password;
    public final ResultCallback callback;
    public final int page;

    public PdfPasswordTask(PdfViewerScreen screen, String password, ResultCallback callback, int page, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.password = password;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfPasswordTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PdfPasswordTask(screen, password, callback, page, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PdfCore core = screen.pdfCore;
        boolean success = core != null && core.checkPassword(password);
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(screen), Dispatchers.getMain(),
                new PasswordResultHandler(callback, success, screen, page, null), 2);
        return Unit.INSTANCE;
    }
}
