package app.convert;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ConvertSheetFragment's Convert, once a file name is given: the sheet closes with the PDF pending, and its
 * onDismiss starts writing the PDF (CreatePdfAction) with the choices it stores.
 */
public final class ConvertTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertSheetFragment fragment;

    public ConvertTask(ConvertSheetFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ConvertTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ConvertTask(this.fragment, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConvertSheetFragment fragment = this.fragment;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            fragment.fileName = String.valueOf(ConvertSheetFragment.bindingOf(fragment).nameInput.getText()).trim();
            fragment.reorderPending = true;
            fragment.dismissSheet();
        });
        return Unit.INSTANCE;
    }
}
