/*
 * Deletes one file from storage. When that works, it drops the file's entry from the cached list,
 * records a DELETE among pending operations, rebuilds the list for the current section and posts
 * it. The callback receives the resulting list size and whether the deletion succeeded. When
 * allFiles is null, nothing runs, the callback included.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import G3.A6_2;
import app.common.Predicate;
import app.files.FileListViewModel;
import app.model.FileAction;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.OperationResult;
import app.model.SortBy;
import app.model.SortOrder;
import app.ads.FileSorter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecentRemover extends p7.g_2 implements x7.p_2 {
    public final DocumentListViewModel holder;
    public final String path;
    public final FileFilter category;
    public final x7.p_2 callback;

    public RecentRemover(DocumentListViewModel holder, String path, FileFilter category, x7.p_2 callback, n7.c_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.path = path;
        this.category = category;
        this.callback = callback;
    }

    // DocumentListViewModel's form: a Kotlin callback, the continuation given when the job starts.
    public RecentRemover(DocumentListViewModel holder, String path, FileFilter category, kotlin.jvm.functions.Function2 callback) {
        this(holder, path, category, callback == null ? null : (x7.p_2) callback::invoke, null);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((RecentRemover) l((H7.u_2) obj, (n7.c_2) obj2)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object obj, n7.c_2 continuation) {
        FileFilter category = this.category;
        x7.p_2 callback = this.callback;
        return new RecentRemover(this.holder, this.path, category, callback, continuation);
    }

    @Override
    public final Object n(Object result) {
        A6_2.b(result);

        FileListViewModel viewModel = this.holder.repository;
        viewModel.getClass();
        String path = this.path;
        // A null path throws before any file is deleted.
        Intrinsics.checkNotNullParameter(path, "path");
        x7.p_2 callback = this.callback;
        ArrayList allFiles = viewModel.allFiles;
        List list;
        if (allFiles != null) {
            // The list is touched only after deleteFile reports success. A failed delete gives the
            // callback the unchanged size with FALSE.
            boolean deleted = viewModel.dataUtils.deleteFile(path);
            x7.p_2 onDone = callback;
            if (deleted) {
                Object match = null;
                Iterator iterator = allFiles.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    if (Intrinsics.areEqual(((HomeItem) match).filePath, path)) {
                        break;
                    }
                }
                HomeItem item = (HomeItem) match;
                // If the file was deleted but has no list entry, no list update and no callback
                // happen.
                if (item != null) {
                    // The type is read before the entry is removed, because it is needed both for
                    // the DELETE record and for choosing which observers to post.
                    String fileType = item.fileType;
                    allFiles.remove(item);
                    ArrayList filteredFiles = viewModel.filteredFiles;
                    if (filteredFiles != null) {
                        // Reuse a pending operation for this file if there is one
                        OperationResult existing = null;
                        // A single pass takes the first operation that matches either path. There
                        // is no newPath-first preference here.
                        Iterator iterator2 = filteredFiles.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                break;
                            }
                            Object next = iterator2.next();
                            OperationResult result2 = (OperationResult) next;
                            if (Intrinsics.areEqual(result2.newPath, path) || Intrinsics.areEqual(result2.oldPath, path)) {
                                existing = result2;
                                break;
                            }
                        }
                        if (existing != null) {
                            // An existing operation becomes a DELETE and keeps whatever favourite
                            // and password flags it had.
                            existing.type = FileAction.DELETE;
                        } else {
                            // FileType.valueOf throws on an unknown type string and is not caught
                            // here. By then the file and its list entry are already gone.
                            filteredFiles.add(new OperationResult(FileAction.DELETE, path, item.isFavourite, item.isPassword, FileType.valueOf(fileType), null));
                        }
                    }

                    HomeSection currentNav = viewModel.getCurrentNav();
                    // A null section makes the switch throw NullPointerException. RECENT gets a
                    // Predicate(15) pass; other sections are re-sorted by the view model's sort
                    // type and order.
                    switch (currentNav) {
                        case RECENT:
                            list = k7.j_2.o(allFiles, new Predicate(15));
                            break;
                        default:
                            SortBy sortBy = viewModel.sortType;
                            SortOrder sortOrder = viewModel.sortOrder;
                            viewModel.sortUtils.getClass();
                            list = FileSorter.sortFiles(sortBy, sortOrder, allFiles);
                            break;
                    }

                    // The contents are replaced in place, so the view model's list object holds
                    // the rebuilt contents.
                    allFiles.clear();
                    allFiles.addAll(list);
                    viewModel.postTargetObservers(fileType, category, allFiles);
                    // The count reflects the rebuilt list. For example, 6 entries before, with one
                    // removed and nothing more dropped by the rebuild, gives the callback 5 and
                    // TRUE.
                    int count = allFiles.size();
                    x7.p_2 request = onDone;
                    request.e(count, Boolean.TRUE);
                }
            } else {
                callback.e(allFiles.size(), Boolean.FALSE);
            }
        }

        return j7.n_2.a;
    }
}
