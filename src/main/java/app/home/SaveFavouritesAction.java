/*
 * Coroutine block run with a scope. It passes the given list to the fragment adapter's sortItems,
 * reports true to the callback, then calls c_2.r with removed_from_suggest_text. create builds a
 * fresh copy bound to a new continuation, and invoke runs that copy's body at once.
 */
package app.home;

import app.ads.BooleanCallback;
import app.encoding.CoroutineUtils;
import concurrency.CoroutineScope;
import core.Unit;
import coroutines.SuspendLambda;
import functions.SuspendBlock;
import n7.Continuation;

import java.util.List;

public final class SaveFavouritesAction extends SuspendLambda implements SuspendBlock {
    public final List items;
    public final BooleanCallback callback;
    public final androidx.fragment.app.G_2 activity;
    public final AllFilesFragment fragment;

    public SaveFavouritesAction(AllFilesFragment allFilesFragment, List list, BooleanCallback booleanCallback, androidx.fragment.app.G_2 activity, Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.fragment = allFilesFragment;
        this.items = list;
        this.callback = booleanCallback;
        this.activity = activity;
    }

    @Override // functions.SuspendBlock
    public final Object invoke(Object scope, Object obj) {
        // The scope argument only has to pass the CoroutineScope cast; create ignores it.
        SaveFavouritesAction saveFavouritesAction = (SaveFavouritesAction) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and Unit is returned instead.
        saveFavouritesAction.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFavouritesAction(this.fragment, this.items, this.callback, this.activity, continuation);
    }

    @Override // coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any work starts.
        CoroutineUtils.throwOnFailure(obj);
        this.fragment.getAdapter().sortItems(this.items);
        this.callback.invoke(Boolean.TRUE);
        androidx.fragment.app.G_2 activity = this.activity;
        com.mbridge.msdk.advanced.signal.c_2.r(activity, R.string.removed_from_suggest_text, activity, 0);
        return Unit.INSTANCE;
    }
}
