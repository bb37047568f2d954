/*
 * Deletes a batch of files from storage and from the repository's cached list, then refreshes
 * observers for the document types that were affected. n deletes each selected item, removes the
 * first list entry with the same path and marks that entry's type in seen. It then rebuilds
 * allFiles for the current section and posts updates, in an order that depends on whether the
 * category is FileFilter.ALL. Nothing happens when the repository's allFiles is null.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

import G3.A6_2;
import app.common.Predicate;
import app.files.FileListViewModel;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.SortBy;
import app.model.SortOrder;
import app.ads.FileSorter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CategoryCounter extends p7.g_2 implements x7.p_2 {
    public final DocumentListViewModel holder;
    public final ArrayList items;
    public final FileFilter category;

    public CategoryCounter(DocumentListViewModel holder, ArrayList items, FileFilter category, n7.c_2 completion) {
        super(2, completion);
        this.holder = holder;
        this.items = items;
        this.category = category;
    }

    // DocumentListViewModel's form: the continuation is given when the job starts.
    public CategoryCounter(DocumentListViewModel holder, ArrayList items, FileFilter category) {
        this(holder, items, category, null);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((CategoryCounter) l((H7.u_2) obj, (n7.c_2) obj2)).n(j7.n_2.a);
    }

    @Override
    public final n7.c_2 l(Object obj, n7.c_2 continuation) {
        // Copies the same holder, item list and category into a new instance bound to the given
        // continuation.
        ArrayList items = this.items;
        FileFilter category = this.category;
        return new CategoryCounter(this.holder, items, category, continuation);
    }

    @Override
    public final Object n(Object result) {
        List filtered;
        A6_2.b(result);

        FileListViewModel viewModel = this.holder.repository;
        viewModel.getClass();
        ArrayList items = this.items;
        FileFilter category = this.category;
        ArrayList allFiles = viewModel.allFiles;
        if (allFiles != null) {
            // Marks which of the four document types had a file removed
            boolean[] seen = new boolean[4];
            // The slots are fixed as PDF 0, WORD 1, EXCEL 2 and PPT 3. A type with no slot in
            // typeIndex is never marked.
            j7.f_2[] pairs = {
                    new j7.f_2(FileType.PDF, 0),
                    new j7.f_2(FileType.WORD, 1),
                    new j7.f_2(FileType.EXCEL, 2),
                    new j7.f_2(FileType.PPT, 3)
            };
            LinkedHashMap typeIndex = new LinkedHashMap(k7.u_2.b(4));
            k7.u_2.c(typeIndex, pairs);

            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                HomeItem item = (HomeItem) iterator.next();
                String path = item.filePath;
                if (path != null) {
                    try {
                        // deleteFile's result is not checked, so the entry leaves the list even
                        // when nothing was deleted. An exception here skips the list removal for
                        // this item only, and the loop goes on to the next item.
                        viewModel.dataUtils.deleteFile(path);
                        Iterator match = allFiles.iterator();
                        Intrinsics.checkNotNullExpressionValue(match, "iterator(...)");
                        while (match.hasNext()) {
                            Object next = match.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            HomeItem candidate = (HomeItem) next;
                            if (Intrinsics.areEqual(candidate.filePath, path)) {
                                // FileType.valueOf throws on an unknown type string. The catch
                                // then leaves this entry in the list.
                                Integer index = (Integer) typeIndex.get(FileType.valueOf(candidate.fileType));
                                if (index != null) {
                                    int idx = index.intValue();
                                    seen[idx] = true;
                                }
                                match.remove();
                                // Only the first entry with this path is removed, so any
                                // duplicates stay in the list.
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            HomeSection currentNav = viewModel.getCurrentNav();
            if (currentNav == HomeSection.RECENT) {
                // The RECENT section gets a Predicate(16) pass over the list. Other sections are
                // re-sorted by the view model's current sort type and order.
                filtered = k7.j_2.o(allFiles, new Predicate(16));
            } else {
                SortBy sortBy = viewModel.sortType;
                SortOrder sortOrder = viewModel.sortOrder;
                viewModel.sortUtils.getClass();
                filtered = FileSorter.sortFiles(sortBy, sortOrder, allFiles);
            }

            // The contents are replaced in place, so the same list object that the view model
            // holds carries the result.
            allFiles.clear();
            allFiles.addAll(filtered);

            FileFilter allFilter = FileFilter.ALL;
            FileFilter noneFilter = FileFilter.NONE;
            // For a specific category, only the lowest-slot removed type is posted, with ALL,
            // followed by OTHER with NONE. For example, removing a WORD and a PPT file gives seen
            // {false,true,false,true} and firstIdx 1, so one post goes out for types.get(1).
            if (category != allFilter) {
                Integer firstIdx = null;
                for (int i = 0; i < 4; i++) {
                    if (seen[i]) {
                        firstIdx = i;
                        break;
                    }
                }

                if (firstIdx != null) {
                    viewModel.postTargetObservers(((FileType) FileType.types.get(firstIdx.intValue())).name(), allFilter, allFiles);
                }

                viewModel.postTargetObservers("OTHER", noneFilter, allFiles);
            } else {
                // Under ALL, OTHER is posted first, then every marked type in slot order. For
                // example, removing PDF and PPT files posts OTHER, then types.get(0), then
                // types.get(3).
                viewModel.postTargetObservers("OTHER", noneFilter, allFiles);
                for (int i = 0; i < 4; i++) {
                    if (seen[i]) {
                        viewModel.postTargetObservers(((FileType) FileType.types.get(i)).name(), category, allFiles);
                    }
                }
            }
        }

        return j7.n_2.a;
    }
}
