/*
 * Marks one file as a favourite, as a coroutine job that works on the FileListViewModel state held
 * by DocumentListViewModel. It finds the file's HomeItem in the in-memory allFiles list by path
 * and sets its favourite flag. It then records the change in filteredFiles, reusing an
 * OperationResult matched by newPath first and oldPath second, or appending a FAVORITE entry. Next
 * it asks the view model to post the lists for the item's type and the given filter, and writes
 * the flag to homeDao. Last, it hands the callback the current navigation section.
 */
package app.documents;

import app.encoding.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import app.files.FileListViewModel;

import app.model.FileAction;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.OperationResult;

import kotlin.jvm.functions.Function1;
import functions.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import lambdas.SuspendLambda;

import n7.Continuation;

import base.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class FavoriteToggleJob extends SuspendLambda implements SuspendBlock {
    public final Function1 $callback;
    public final File $file;
    public final FileFilter $filterType;
    public final DocumentListViewModel this$0;

    public FavoriteToggleJob(DocumentListViewModel documentListViewModel, File file, FileFilter fileFilter, Function1 booleanCallback, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentListViewModel;
        this.$file = file;
        this.$filterType = fileFilter;
        this.$callback = booleanCallback;
    }

    // DocumentListViewModel's form: the continuation is given when the job starts.
    public FavoriteToggleJob(DocumentListViewModel documentListViewModel, File file, FileFilter fileFilter, Function1 booleanCallback) {
        this(documentListViewModel, file, fileFilter, booleanCallback, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteToggleJob(this.this$0, this.$file, this.$filterType, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create, bound to the given continuation, and runs its
        // body at once with Unit.
        return ((FavoriteToggleJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        FileListViewModel fileListViewModel = this.this$0.repository;
        File $file = this.$file;
        Function1 booleanCallback = this.$callback;
        // getClass() only throws NullPointerException if repository is null; its result is unused.
        fileListViewModel.getClass();
        String path = $file.getPath();
        Intrinsics.checkNotNull(path);
        // This lookup runs before any change, and it decides at the end whether the stored row is
        // updated or the in-memory item is inserted.
        HomeItem byPath = fileListViewModel.homeDao.find(path);
        // The first item whose filePath equals the path wins. item stays null if allFiles is null
        // or nothing matches, and then filteredFiles and the observers are skipped.
        ArrayList arrayList = fileListViewModel.allFiles;
        HomeItem item = null;
        if (arrayList != null) {
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                Object _next = iterator.next();
                HomeItem itemAllFiles = (HomeItem) _next;
                if (Intrinsics.areEqual(itemAllFiles.filePath, path)) {
                    item = itemAllFiles;
                    break;
                }
            }
        }
        if (item != null) {
            // The flag is set rather than flipped, so running the job twice leaves the file a
            // favourite.
            item.isFavourite = true;
        }

        ArrayList arrayList2 = fileListViewModel.filteredFiles;
        if (arrayList2 != null && item != null) {
            Iterator iterator2 = arrayList2.iterator();
            OperationResult foundOperation = null;
            // Entries are matched by newPath first; only if none matches does the second loop try
            // oldPath, so an entry for a renamed file is found under either name.
            while (iterator2.hasNext()) {
                Object target = iterator2.next();
                OperationResult operation = (OperationResult) target;
                if (Intrinsics.areEqual(operation.newPath, path)) {
                    foundOperation = (OperationResult) target;
                    break;
                }
            }

            if (foundOperation == null) {

                foundOperation = null;
                iterator2 = arrayList2.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        foundOperation = null;
                        break;
                    }
                    Object target2 = iterator2.next();
                    OperationResult operation2 = (OperationResult) target2;
                    if (Intrinsics.areEqual(operation2.oldPath, path)) {
                        foundOperation = (OperationResult) target2;
                        break;
                    }
                }
            }

            OperationResult filteredItem = foundOperation;

            if (filteredItem != null) {
                filteredItem.isFav = item.isFavourite;
            } else {
                // With no entry yet, a FAVORITE entry is added with the item's flags.
                // FileType.valueOf throws IllegalArgumentException if fileType is not an enum
                // constant name.
                arrayList2.add(new OperationResult(FileAction.FAVORITE, path, item.isFavourite, item.isPassword, FileType.valueOf(item.fileType), null));
            }
        }

        if (item != null) {
            FileFilter fileFilter = this.$filterType;
            ArrayList files = fileListViewModel.allFiles;
            if (files != null) {
                fileListViewModel.postTargetObservers(item.fileType, fileFilter, files);
            }
        }

        // A row found earlier is updated in place; otherwise the in-memory item is inserted. If
        // the path is in neither, the database is left as it is.
        if (byPath != null) {
            fileListViewModel.homeDao.setFavourite(path, true);
        } else if (item != null) {
            fileListViewModel.homeDao.addItem(item);
        }

        // The callback receives getCurrentNav()'s value, not a success flag.
        booleanCallback.invoke(fileListViewModel.getCurrentNav());
        return Unit.INSTANCE;
    }
}
