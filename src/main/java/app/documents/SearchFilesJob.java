/*
 * Searches the shared file list by name and publishes the matches. invokeSuspend keeps, in list
 * order, each item of FileListViewModel.allFiles whose fileName contains the query, and sends the
 * result paired with TRUE to searchResults. invoke runs this at once on a fresh instance made by
 * create.
 */
package app.documents;

import n7.Continuation;
import coroutines.SuspendLambda;
import app.files.FileListViewModel;
import functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import app.model.HomeItem;
import text.Strings;

import java.util.ArrayList;

public final class SearchFilesJob extends SuspendLambda implements Function2 {
    public final DocumentListViewModel repository;
    public final String query;

    public SearchFilesJob(DocumentListViewModel repository, String query, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SearchFilesJob job = (SearchFilesJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SearchFilesJob(repository, query, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileListViewModel fileListViewModel = repository.repository;
        String query = this.query;
        ArrayList allFiles = fileListViewModel.allFiles;
        ArrayList list;
        if (allFiles != null) {
            ArrayList matches = new ArrayList<>();
            for (Object item : allFiles) {
                // An item with a null fileName never matches; e.g. the query rep keeps an item
                // named Report.
                String fileName = ((HomeItem) item).fileName;
                // Case-insensitive match on the file name
                if (fileName != null ? Strings.contains(fileName, query, true) : false) {
                    matches.add(item);
                }
            }
            list = new ArrayList<>(matches);
        } else {
            // A null list is still posted when allFiles is null, so observers get an answer either
            // way.
            list = null;
        }
        fileListViewModel.searchResults.f(new Pair(list, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
