package app.convert;

import java.io.File;

import androidx.lifecycle.LifecycleOwnerKt;

import app.model.FileProtectionState;
import pdf.annotation.PdfCore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * File menu, in the background: finds whether the PDF asks for a password (through the PDF core), then shows on
 * the main thread, while the sheet lives, whether its password can be set or removed (StatusBinderCoroutine).
 */
public final class ConItemOpenFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileMenuSheet sheet;
    public final File file;

    public ConItemOpenFlow(FileMenuSheet sheet, File file, Continuation continuation) {
        super(2, continuation);
        this.sheet = sheet;
        this.file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConItemOpenFlow(this.sheet, this.file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConItemOpenFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FileMenuSheet sheet = this.sheet;
        FileProtectionState state = FileProtectionState.UNAVAILABLE;
        File file = this.file;
        if (file != null && file.getName().toLowerCase().endsWith(".pdf") && sheet.getContext() != null) {
            try {
                PdfCore core = new PdfCore(sheet.requireContext(), file.getAbsolutePath());
                state = core.needsPassword() ? FileProtectionState.PROTECTED : FileProtectionState.UNPROTECTED;
                core.close();
            } catch (Exception | OutOfMemoryError e) {
                // a document the core cannot open offers no password action
            }
        }
        FileProtectionState found = state;
        Function2<Object, Object, Object> show = (scope, completion) -> new StatusBinderCoroutine(sheet, found, null).invokeSuspend(Unit.INSTANCE);
        coroutines.Launcher.launch(LifecycleOwnerKt.getLifecycleScope(sheet), Dispatchers.getMain(), show, 2);
        return Unit.INSTANCE;
    }
}
