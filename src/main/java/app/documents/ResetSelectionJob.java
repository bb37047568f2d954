/*
 * Clears the selected file type on the shared FileListViewModel by setting it to FileFilter.NONE.
 * invoke makes a fresh instance with create and runs invokeSuspend at once.
 */
package app.documents;

import n7.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import kotlin.Unit;
import app.model.FileFilter;

public final class ResetSelectionJob extends SuspendLambda implements Function2 {
    public final DocumentListViewModel repository;

    public ResetSelectionJob(DocumentListViewModel repository, Continuation completion) {
        // Passes 2 as the arity, matching the scope and continuation that invoke takes.
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetSelectionJob job = (ResetSelectionJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ResetSelectionJob(repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.repository.repository.setSelectedFileType(FileFilter.NONE);
        return Unit.INSTANCE;
    }
}
