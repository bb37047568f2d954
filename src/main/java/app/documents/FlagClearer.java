/*
 * Clears the recent flag on one file in the stored index and in the in-memory list, refreshes
 * observers for that file's type, then runs a completion callback. Unlike the favourite path, it
 * leaves the pending operation list untouched.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import G3.A6_2;
import G3.O_2;
import app.data.FileIndex;
import app.data.IndexEntry;
import app.files.FileListViewModel;
import app.model.HomeItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlagClearer extends p7.g_2 implements x7.p_2 {
    public final DocumentListViewModel holder;
    public final String path;
    public final app.model.FileFilter category;
    public final x7.a_2 onFinish;

    public FlagClearer(DocumentListViewModel holder, String path, app.model.FileFilter category, x7.a_2 onFinish, n7.c_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.path = path;
        this.category = category;
        this.onFinish = onFinish;
    }

    // DocumentListViewModel's form: a Kotlin callback, the continuation given when the job starts.
    public FlagClearer(DocumentListViewModel holder, String path, app.model.FileFilter category, kotlin.jvm.functions.Function0 onFinish) {
        this(holder, path, category, onFinish == null ? null : (x7.a_2) onFinish::invoke, null);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((FlagClearer) l((H7.u_2) obj, (n7.c_2) obj2)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object obj, n7.c_2 continuation) {
        app.model.FileFilter category = this.category;
        x7.a_2 onFinish = this.onFinish;
        return new FlagClearer(this.holder, this.path, category, onFinish, continuation);
    }

    @Override
    public final Object n(Object result) {
        A6_2.b(result);

        FileListViewModel viewModel = this.holder.repository;
        viewModel.getClass();
        String filePath = this.path;
        // A null path throws here, before either store is changed.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        x7.a_2 onFinish = this.onFinish;
        FileIndex fileIndex = viewModel.homeDao;
        // The index is written only when it finds the path. The write goes through O_2.b, with the
        // index database and an IndexEntry built from false, the path and 1.
        HomeItem storedItem = fileIndex.find(filePath);
        if (storedItem != null) {
            storedItem.isRecent = false;
            IndexEntry update = new IndexEntry(false, filePath, 1);
            O_2.b(fileIndex.database, false, true, update);
        }

        ArrayList allFiles = viewModel.allFiles;
        HomeItem item = null;
        if (allFiles != null) {
            Object match = null;
            // Only the first entry with the path is changed. If allFiles is null or has no match,
            // no observer post happens, but onFinish still runs.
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
            item.isRecent = false;
        }

        if (item != null) {
            app.model.FileFilter category = this.category;
            ArrayList allFiles2 = viewModel.allFiles;
            if (allFiles2 != null) {
                viewModel.postTargetObservers(item.fileType, category, allFiles2);
            }
        }

        // onFinish must be non-null here. A null one throws after the flags are already cleared.
        onFinish.d();
        return j7.n_2.a;
    }
}
