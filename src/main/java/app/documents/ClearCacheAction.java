/*
 * Coroutine body that clears the document list's filter by setting the list view model's
 * repository filter to FileFilter.NONE and completing with Unit. Each launch goes through invoke,
 * which builds a fresh copy bound to the same view model with create and then runs invokeSuspend
 * on it.
 */
package app.documents;

import app.encoding.CoroutineUtils;
import app.model.FileFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearCacheAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentListViewModel host;


    public ClearCacheAction(DocumentListViewModel listViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = listViewModel;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClearCacheAction clearCacheAction = new ClearCacheAction(this.host, continuation);
        return clearCacheAction;
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearCacheAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before the repository is touched.
        CoroutineUtils.throwOnFailure(result);
        this.host.repository.setFilter(FileFilter.NONE);
        return Unit.INSTANCE;
    }
}
