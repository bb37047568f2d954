/*
 * Coroutine body that re-sorts the HomeFragment adapter with a given item list. It then reports
 * TRUE to the callback and passes the renamed-success string to c_2.r.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.encoding.CoroutineUtils;
import app.ads.BooleanCallback;
import app.concurrent.CoroutineScope;
import kotlin.Unit;
import n7.Continuation;
import app.functions.SuspendBlock;
import app.suspending.SuspendLambda;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class ListUpdateCoroutine extends SuspendLambda implements SuspendBlock {

    public final FragmentActivity activity;
    public final BooleanCallback callback;
    public final HomeFragment fragment;
    public final List items;

    public ListUpdateCoroutine(HomeFragment homeFragment, List list, BooleanCallback booleanCallback, FragmentActivity fragmentActivity, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.items = list;
        this.callback = booleanCallback;
        this.activity = fragmentActivity;
    }

    @Override // app.functions.SuspendBlock
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new copy built by create and runs its body directly. The body has
        // no suspension point, so it finishes before invoke returns Unit.
        ListUpdateCoroutine coroutine = (ListUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.suspending.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new ListUpdateCoroutine(this.fragment, this.items, this.callback, this.activity, continuation);
    }

    @Override // app.suspending.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through throwOnFailure before the adapter is touched, so
        // nothing is sorted or reported if that call throws.
        CoroutineUtils.throwOnFailure(result);
        // items goes to the adapter as captured; the callback fires only after sortItems returns.
        this.fragment.getAdapter().sortItems(this.items);
        this.callback.invoke(Boolean.TRUE);
        com.mbridge.msdk.advanced.signal.c_2.r(this.activity, R.string.file_renamed_successfully, this.activity, 0);
        return Unit.INSTANCE;
    }
}
