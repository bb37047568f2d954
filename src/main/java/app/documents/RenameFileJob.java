/*
 * Renames a file on disk and brings the shared in-memory list into line with the result.
 * invokeSuspend asks FileListViewModel.dataUtils to do the rename, then updates the matching
 * HomeItem's path and name and records the change as an OperationResult in filteredFiles. It then
 * reorders allFiles, posts it for the given mode and reports the new File through the callback. A
 * failed rename or a null allFiles is reported as (false, null). invoke runs this body at once on
 * a fresh instance made by create.
 */
package app.documents;

import android.util.Log;

import collections.CollectionUtils;
import n7.Continuation;
import coroutines.SuspendLambda;
import fileio.FileNames;
import app.files.FileListViewModel;
import functions.Function2;
import kotlin.Unit;
import app.model.FileAction;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.OperationResult;
import selectors.ItemSelector;
import app.ads.FileSorter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class RenameFileJob extends SuspendLambda implements Function2 {
    public final DocumentListViewModel repository;
    public final String path;
    public final String newName;
    public final FileFilter mode;
    public final Function2 callback;

    public RenameFileJob(DocumentListViewModel repository, String path, String newName, FileFilter mode, Function2 callback, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.path = path;
        this.newName = newName;
        this.mode = mode;
        this.callback = callback;
    }

    // DocumentListViewModel's form: a Kotlin callback, the continuation given when the job starts.
    public RenameFileJob(DocumentListViewModel repository, String path, String newName, FileFilter mode, kotlin.jvm.functions.Function2 callback) {
        // Adapts the Kotlin two-argument callback; a null callback stays null, and no completion
        // is bound yet.
        this(repository, path, newName, mode, callback == null ? null : (Function2) callback::invoke, null);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RenameFileJob job = (RenameFileJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        FileFilter mode = this.mode;
        Function2 callback = this.callback;
        return new RenameFileJob(repository, path, newName, mode, callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FileListViewModel fileListViewModel = repository.repository;
        String path = this.path;
        String newName = this.newName;
        Function2 callback = this.callback;
        // A null result means the rename failed; otherwise the returned File carries the new path.
        File file = fileListViewModel.dataUtils.renameFile(path, newName);
        if (file != null) {
            ArrayList allFiles = fileListViewModel.allFiles;
            if (allFiles != null) {
                HomeItem homeItem = null;
                // Only the first item whose filePath equals the old path is updated.
                for (Object item : allFiles) {
                    if (Objects.equals(((HomeItem) item).filePath, path)) {
                        homeItem = (HomeItem) item;
                        break;
                    }
                }
                if (homeItem != null) {
                    homeItem.filePath = file.getPath();
                    // The stored name comes from FileNames.nameWithoutExtension of the renamed
                    // file, not from newName directly.
                    homeItem.fileName = FileNames.nameWithoutExtension(file);
                    ArrayList filteredFiles = fileListViewModel.filteredFiles;
                    if (filteredFiles != null) {
                        // Look up a pending operation by its new path first, then by its original path
                        OperationResult operationResult = null;
                        for (Object item : filteredFiles) {
                            // Checking newPath first lets a file renamed earlier reuse its record.
                            // After a.pdf becomes b.pdf the record holds old a and new b; renaming
                            // b.pdf to c.pdf then finds it by new path b and sets new to c.
                            if (Objects.equals(((OperationResult) item).newPath, path)) {
                                operationResult = (OperationResult) item;
                                break;
                            }
                        }
                        if (operationResult == null) {
                            for (Object item : filteredFiles) {
                                if (Objects.equals(((OperationResult) item).oldPath, path)) {
                                    operationResult = (OperationResult) item;
                                    break;
                                }
                            }
                        }
                        FileAction fileAction = FileAction.RENAME;
                        if (operationResult != null) {
                            operationResult.type = fileAction;
                            operationResult.newPath = homeItem.filePath;
                        } else {
                            boolean isFavourite = homeItem.isFavourite;
                            boolean isPassword = homeItem.isPassword;
                            // FileType.valueOf throws unless fileType is exactly the name of a
                            // FileType constant.
                            FileType fileType = FileType.valueOf(homeItem.fileType);
                            String newPath = homeItem.filePath;
                            // A new record keeps the old path as its origin and the current path
                            // as its target.
                            filteredFiles.add(new OperationResult(fileAction, path, isFavourite, isPassword, fileType, newPath));
                        }
                    }
                    Log.d("MKLNK", "rename file path = " + file.getAbsolutePath());
                    FileFilter mode = this.mode;
                    ArrayList list;
                    // In the recent section the selector's result replaces allFiles, so items it
                    // rejects drop out of the list. Elsewhere the full list is re-sorted by the
                    // view model's sort type and order.
                    if (fileListViewModel.getCurrentNav() == HomeSection.RECENT) {
                        Collection collection = (Collection) CollectionUtils.filter(allFiles, new ItemSelector(19));
                        list = new ArrayList<>(collection);
                    } else {
                        Collection collection = (Collection) FileSorter.sortFiles(fileListViewModel.sortType, fileListViewModel.sortOrder, allFiles);
                        list = new ArrayList<>(collection);
                    }
                    // The copy is taken before clear because both branches read allFiles.
                    // Refilling the list, rather than assigning a new one, keeps
                    // fileListViewModel.allFiles pointing at the same object.
                    allFiles.clear();
                    allFiles.addAll(list);
                    fileListViewModel.postTargetObservers(homeItem.fileType, mode, allFiles);
                    callback.invoke(Boolean.TRUE, file);
                }
            }
            // Only a null list reports failure here, so a non-null list with no matching item
            // returns without calling back.
            if (allFiles == null) {
                callback.invoke(Boolean.FALSE, null);
            }
        } else {
            callback.invoke(Boolean.FALSE, null);
        }
        return Unit.INSTANCE;
    }
}
