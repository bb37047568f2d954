/*
 * Reorders the HomeFileListFragment's adapter with a given item list inside a coroutine body, then
 * reports TRUE to the callback and passes the pdf_locked_successfully message id to c_2.r. The
 * body has no suspension point, so it finishes within the single invokeSuspend call.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import com.mbridge.msdk.advanced.signal.c_2;

import n7.Continuation;
import functions.BooleanCallback;
import functions.SuspendBlock;
import app.encoding.CoroutineUtils;
import lambdas.SuspendLambda;
import kotlin.Unit;

public final class ListRefreshCoroutine extends SuspendLambda implements SuspendBlock {
    public final HomeFileListFragment host;

    public final List items;

    public final BooleanCallback callback;

    public final FragmentActivity fragment;

    public ListRefreshCoroutine(HomeFileListFragment host, List items, BooleanCallback callback, FragmentActivity fragment, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.items = items;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Builds a fresh instance with the same four values bound to the new continuation, which
        // invoke then runs.
        return (new ListRefreshCoroutine(this.host, this.items, this.callback, this.fragment, continuation));
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ListRefreshCoroutine coroutine = (ListRefreshCoroutine) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit, and invoke returns Unit whatever that call
        // yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Called on the resume value before any work, so the adapter is left untouched when this
        // call throws.
        CoroutineUtils.extractOrThrow(result);
        this.host.adapter().sortItems(this.items);
        BooleanCallback cb = this.callback;
        cb.invoke(Boolean.TRUE);
        FragmentActivity fragment = this.fragment;
        c_2.r(fragment, R.string.pdf_locked_successfully, fragment, 0);
        return (Unit.INSTANCE);
    }
}
