/*
 * Clears the favourite mark on one file in the stored index and in the in-memory list, records the
 * change among pending operations, refreshes observers and reports the current section to a
 * callback. n updates the FileIndex first, then the first allFiles entry with the path, then
 * filteredFiles. It posts to observers only if that list entry exists. onDone runs last whatever
 * matched.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import G3.A6_2;
import app.data.FileIndex;
import app.files.FileListViewModel;
import app.model.FileAction;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.OperationResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class FavoriteToggler extends p7.g_2 implements x7.p_2 {
    public final DocumentListViewModel holder;
    public final String path;
    public final FileFilter category;
    public final x7.l_2 onDone;

    public FavoriteToggler(DocumentListViewModel holder, String path, FileFilter category, x7.l_2 onDone, n7.c_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.path = path;
        this.category = category;
        this.onDone = onDone;
    }

    // DocumentListViewModel's form: a Kotlin callback, the continuation given when the job starts.
    public FavoriteToggler(DocumentListViewModel holder, String path, FileFilter category, kotlin.jvm.functions.Function1 onDone) {
        // A null callback maps to null. A non-null one is adapted by method reference.
        this(holder, path, category, onDone == null ? null : (x7.l_2) onDone::invoke, null);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((FavoriteToggler) l((H7.u_2) obj, (n7.c_2) obj2)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object obj, n7.c_2 continuation) {
        FileFilter category = this.category;
        x7.l_2 onDone = this.onDone;
        return new FavoriteToggler(this.holder, this.path, category, onDone, continuation);
    }

    @Override
    public final Object n(Object result) {
        A6_2.b(result);

        FileListViewModel viewModel = this.holder.repository;
        viewModel.getClass();
        String filePath = this.path;
        // Throws at once on a null path, before any state changes.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        x7.l_2 completion = this.onDone;
        FileIndex fileIndex = viewModel.homeDao;
        // The stored record is updated both on the returned object and through setFavourite. The
        // flag is always set to false, whatever its previous value.
        HomeItem storedItem = fileIndex.find(filePath);
        if (storedItem != null) {
            storedItem.isFavourite = false;
            fileIndex.setFavourite(filePath, false);
        }

        ArrayList allFiles = viewModel.allFiles;
        HomeItem item = null;
        if (allFiles != null) {
            Object match = null;
            Iterator iterator = allFiles.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                if (Intrinsics.areEqual(((HomeItem) match).filePath, filePath)) {
                    break;
                }
            }
            item = (HomeItem) match;
        }

        if (item != null) {
            item.isFavourite = false;
        }

        ArrayList filteredFiles = viewModel.filteredFiles;
        // Pending operations are touched only when the file is present in allFiles.
        if (filteredFiles != null && item != null) {
            // Look up a pending operation by its new path first, then by its old path
            OperationResult pending = null;
            Iterator searchIt = filteredFiles.iterator();
            while (true) {
                if (!searchIt.hasNext()) {
                    break;
                }
                Object next = searchIt.next();
                if (Intrinsics.areEqual(((OperationResult) next).newPath, filePath)) {
                    pending = (OperationResult) next;
                    break;
                }
            }

            // The oldPath search runs only when no newPath match exists. A newPath match therefore
            // wins even if an oldPath match appears earlier in the list.
            if (pending == null) {
                Iterator searchIt2 = filteredFiles.iterator();
                while (true) {
                    if (!searchIt2.hasNext()) {
                        pending = null;
                        break;
                    }
                    Object next2 = searchIt2.next();
                    if (Intrinsics.areEqual(((OperationResult) next2).oldPath, filePath)) {
                        pending = (OperationResult) next2;
                        break;
                    }
                }
            }

            if (pending != null) {
                // item.isFavourite is false at this point, so an existing operation keeps its
                // action and only its favourite flag changes.
                pending.isFav = item.isFavourite;
            } else {
                boolean isFavourite = item.isFavourite;
                boolean isPassword = item.isPassword;
                // FileType.valueOf throws on an unknown type string, and nothing here catches it.
                // The index change has already been made by then.
                FileType type = FileType.valueOf(item.fileType);
                filteredFiles.add(new OperationResult(FileAction.FAVORITE, filePath, isFavourite, isPassword, type, null));
            }
        }

        if (item != null) {
            FileFilter category = this.category;
            ArrayList currentFiles = viewModel.allFiles;
            if (currentFiles != null) {
                viewModel.postTargetObservers(item.fileType, category, currentFiles);
            }
        }

        HomeSection currentNav = viewModel.getCurrentNav();
        // onDone must be non-null. A null one throws only after every update above has been made.
        completion.b(currentNav);
        return j7.n_2.a;
    }
}
