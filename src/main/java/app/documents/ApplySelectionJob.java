/*
 * Marks one file as recently viewed and republishes the affected lists, working on the shared
 * FileListViewModel reached through DocumentListViewModel.repository. invoke uses create to build
 * a fresh copy bound to the given continuation, then runs invokeSuspend at once and returns Unit.
 * invokeSuspend finds the item in allFiles by path and copies the passed item's view time onto it.
 * It posts filtered lists to the view model's observers only while the recent section is showing.
 */
package app.documents;

import collections.CollectionUtils;
import n7.Continuation;
import coroutines.SuspendLambda;
import app.files.FileListViewModel;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import app.model.FileFilter;
import app.model.HomeItem;
import app.model.HomeSection;
import selectors.ItemSelector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ApplySelectionJob extends SuspendLambda implements Function2 {
    public final DocumentListViewModel repository;
    /**
     * Supplies the view time to copy; when null the job changes nothing.
     */
    public final HomeItem file;
    /**
     * Compared with Objects.equals against each item's filePath; only the first equal item is
     * updated.
     */
    public final String path;
    /**
     * When null, the job takes the branch that posts to both the NONE and ALL filters.
     */
    public final FileFilter mode;
    /**
     * Runs before posting, and only when mode is non-null and the recent section is current.
     */
    public final Function0 callback;

    public ApplySelectionJob(DocumentListViewModel repository, HomeItem file, String path, FileFilter mode, Function0 callback, Continuation completion) {
        // Passes 2 as the arity, matching the scope and continuation pair that invoke receives.
        super(2, completion);
        this.repository = repository;
        this.file = file;
        this.path = path;
        this.mode = mode;
        this.callback = callback;
    }

    // DocumentListViewModel's form: a Kotlin callback, the continuation given when the job starts.
    public ApplySelectionJob(DocumentListViewModel repository, HomeItem file, String path, FileFilter mode, kotlin.jvm.functions.Function0 callback) {
        // A null Kotlin callback stays null. The completion stays null until create binds one for
        // a run.
        this(repository, file, path, mode, callback == null ? null : callback::invoke, null);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run works on a new instance, so this object's fields serve only as inputs; the
        // result of invokeSuspend is dropped.
        ApplySelectionJob job = (ApplySelectionJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        FileFilter mode = this.mode;
        Function0 callback = this.callback;
        return new ApplySelectionJob(repository, file, path, mode, callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileListViewModel fileListViewModel = repository.repository;
        HomeItem file = this.file;
        if (file != null) {
            ArrayList allFiles = fileListViewModel.allFiles;
            if (allFiles != null) {
                Iterator iterator = allFiles.iterator();
                int index = 0;
                // Searches for the first item whose filePath equals path. Each miss advances
                // index, a hit leaves index at the match, and running out sets it to -1; e.g.
                // paths [a, b, c] with path b give index 1.
                while (true) {
                    if (iterator.hasNext()) {
                        if (!Objects.equals(((HomeItem) iterator.next()).filePath, path)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    if (index != -1) {
                        HomeItem homeItem = (HomeItem) allFiles.get(index);
                        homeItem.viewTime = file.viewTime;
                        homeItem.isRecent = true;
                        // Outside the recent section the item is still updated in place, but no
                        // list is posted.
                        if (fileListViewModel.getCurrentNav() != HomeSection.RECENT) {
                            break;
                        }
                        FileFilter mode = this.mode;
                        if (mode != null) {
                            Function0 callback = this.callback;
                            if (callback != null) {
                                callback.invoke();
                            }
                            ArrayList list = new ArrayList<>((Collection) CollectionUtils.filter(allFiles, new ItemSelector(23)));
                            fileListViewModel.postTargetObservers(homeItem.fileType, mode, list);
                            break;
                        }
                        // With no mode, the same filtered list is posted under both NONE and ALL.
                        ArrayList list = new ArrayList<>((Collection) CollectionUtils.filter(allFiles, new ItemSelector(24)));
                        fileListViewModel.postTargetObservers(homeItem.fileType, FileFilter.NONE, list);
                        fileListViewModel.postTargetObservers(homeItem.fileType, FileFilter.ALL, list);
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
