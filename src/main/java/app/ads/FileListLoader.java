/*
 * Coroutine body that reads a list of files from the FileIndex database held by a FileManager and
 * returns that list as its result. invoke builds a fresh copy bound to the given continuation and
 * runs it at once. invokeSuspend rethrows a failed resumption value before it runs the query.
 */
package app.ads;

import dao.QueryBlock;

import app.encoding.CoroutineUtils;
import app.encoding.Coroutines;
import scope.CoroutineScope;
import unit.Unit;
import n7.Continuation;
import coroutines.SuspendLambda;
import functions.SuspendBlock;
import app.data.FileIndex;

import java.util.List;

public final class FileListLoader  extends SuspendLambda implements SuspendBlock {
    public final FileManager owner;

    public FileListLoader(FileManager fileManager, Continuation continuation) {
        // The arity of 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.owner = fileManager;
    }

    @Override
    public final Object invoke(Object value, Object object1) {
        return ((FileListLoader) create((CoroutineScope)value, (Continuation)object1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileListLoader(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        FileIndex homeDao = this.owner.homeDao;
        homeDao.getClass();
        QueryBlock query = new QueryBlock(5);
        return (List) Coroutines.runQuery(homeDao.database, true, false, query);
    }
}
