/*
 * Reports a stored success flag to a callback from within a coroutine body, and on failure only,
 * passes the wrong_password message id to c_2.r.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import androidx.fragment.app.FragmentActivity;

import com.mbridge.msdk.advanced.signal.c_2;

import n7.Continuation;
import functions.BooleanCallback;
import functions.SuspendBlock;
import app.encoding.CoroutineUtils;
import lambdas.SuspendLambda;
import kotlin.Unit;

public final class ResultNotifyCoroutine extends SuspendLambda implements SuspendBlock {
    public final BooleanCallback callback;
    public final boolean succeeded;
    public final FragmentActivity fragment;

    public ResultNotifyCoroutine(BooleanCallback callback, boolean succeeded, FragmentActivity fragment, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.succeeded = succeeded;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the callback, flag and activity into a new instance tied to the given
        // continuation.
        return new ResultNotifyCoroutine(this.callback, this.succeeded, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance through create and runs its body at once; the Unit returned does
        // not depend on the flag.
        ResultNotifyCoroutine coroutine = (ResultNotifyCoroutine) this.create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.extractOrThrow(result);
        // The callback gets the flag in both cases and before any message, so a false flag first
        // calls it with FALSE.
        this.callback.invoke(Boolean.valueOf(this.succeeded));
        if (!this.succeeded) {
            FragmentActivity fragment = this.fragment;
            c_2.r(fragment, R.string.wrong_password, fragment, 0);
        }
        return Unit.INSTANCE;
    }
}
