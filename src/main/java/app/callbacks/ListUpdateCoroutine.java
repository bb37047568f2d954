/*
 * Applies a batch of file operation results to the home screen's shared file list, then tells the
 * UI what changed. invoke builds a fresh copy through create and runs invokeSuspend, which edits
 * allFiles in place (remove, rename or flag update per result). It then re-sorts the list for the
 * current section and posts it to the view model's observers for OTHER and for every file type
 * touched. Afterwards, if a path was given, the item at that path and its index are handed to the
 * UI thread; without a path a different UI runnable runs instead.
 */
package app.callbacks;

import android.util.Log;

import app.ads.FileSorter;
import app.collect.CollectionUtils;
import app.collect.Lists;
import kotlinx.coroutines.CoroutineScope;
import n7.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import app.coroutine.SuspendLambda;
import app.encoding.CoroutineUtils;
import app.files.FileListViewModel;
import app.functions.SuspendBlock;
import app.io.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import app.misc.Predicate;
import app.model.FileFilter;
import app.model.FileType;
import app.model.HomeItem;
import app.model.HomeSection;
import app.model.OperationResult;
import app.model.SortBy;
import app.model.SortOrder;
import app.runnables.UiRunnable;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ListUpdateCoroutine extends SuspendLambda implements SuspendBlock {

    /**
     * Set only by create, holding the scope the copy was created with.
     */
    public Object scope;
    /**
     * Path whose position is reported after the update; null chooses the other UI callback
     * instead.
     */
    public final String path;
    /**
     * Operation results to apply; null or empty skips the list edit, sorting and observer posts,
     * but the path step still runs.
     */
    public final ArrayList items;
    public final com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.home.HomeScreen screen;

    public ListUpdateCoroutine(ArrayList<OperationResult> arrayList, String str, HomeScreen homeScreen, Continuation continuation) {
        // Arity 2 is passed to the base, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.items = arrayList;
        this.path = str;
        this.screen = homeScreen;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance from create rather than this one, and returns Unit whatever
        // invokeSuspend returns.
        ListUpdateCoroutine coroutine = (ListUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        String paramString = this.path;
        HomeScreen paramHomeScreen = this.screen;
        ListUpdateCoroutine viewUpdateCoroutine = new ListUpdateCoroutine(items, paramString, paramHomeScreen, continuation);
        viewUpdateCoroutine.scope = obj;
        return viewUpdateCoroutine;
    }

    @Override
    public Object invokeSuspend(Object item) {
        int positionOfItem = -1;
        // Rethrows if the resumed value carries a failure, before any list is touched.
        CoroutineUtils.throwOnFailure(item);
        CoroutineScope scope = (CoroutineScope) this.scope;
        int index = 0;
        HomeScreen screen = this.screen;
        ArrayList items = this.items;
        if (items != null) {
            int i = HomeScreen.HOME_FLAG;

            FileListViewModel viewModel = screen.getHomeViewModel().fileListViewModel;

            java.util.ArrayList allFiles = viewModel.allFiles;
            if (allFiles != null) {

                if (!items.isEmpty()) {
                    // The linked set keeps file types in first-seen order and drops duplicates, so
                    // each affected type's observers are posted once; OTHER is never added.
                    LinkedHashSet fileTypes = new LinkedHashSet();

                    for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
                        OperationResult element = (OperationResult) iterator.next();

                        FileType fileType = element.fileType;
                        if (fileType != FileType.OTHER) {
                            fileTypes.add(fileType);
                        }

                        // Ordinal 0 removes, 1 renames and updates flags, and any other value only
                        // copies the password and favourite flags; each lookup changes only the
                        // first item whose path equals oldPath.
                        int ordinal = element.type.ordinal();
                        String oldPath = element.oldPath;

                        if (ordinal != 0) {
                            HomeItem itemToUpdate;

                            if (ordinal != 1) {
                                itemToUpdate = null;
                                Iterator iterator2 = allFiles.iterator();

                                // Linear search: continue skips non-matching items, a match is
                                // stored before the break, and running out of items breaks with
                                // itemToUpdate still null, leaving the list unchanged.
                                while (true) {
                                    if (iterator2.hasNext()) {
                                        Object nextObj = iterator2.next();
                                        HomeItem homeItem = (HomeItem) nextObj;
                                        if (!Intrinsics.areEqual(homeItem.filePath, oldPath)) {
                                            continue;
                                        }

                                        itemToUpdate = (HomeItem) nextObj;
                                    }
                                    break;
                                }

                                if (itemToUpdate != null) {
                                    Log.d("mnksf", "update item and isFav = " + element.isFav);
                                    itemToUpdate.isPassword = element.isPassword;
                                    itemToUpdate.isFavourite = element.isFav;
                                }

                            } else {
                                itemToUpdate = null;
                                Iterator iterator2 = allFiles.iterator();

                                while (true) {
                                    if (iterator2.hasNext()) {
                                        Object nextObj = iterator2.next();
                                        HomeItem homeItem = (HomeItem) nextObj;
                                        if (!Intrinsics.areEqual(homeItem.filePath, oldPath)) {
                                            continue;
                                        }

                                        itemToUpdate = (HomeItem) nextObj;
                                    }
                                    break;
                                }

                                if (itemToUpdate != null) {
                                    String newPath = element.newPath;
                                    if (newPath != null) {
                                        // A null newPath keeps the old path and name but the flags
                                        // below are still copied.
                                        itemToUpdate.filePath = newPath;
                                        itemToUpdate.fileName = FileUtils.getName(new File(newPath));
                                    }
                                    itemToUpdate.isPassword = element.isPassword;
                                    itemToUpdate.isFavourite = element.isFav;
                                }
                            }

                        } else {
                            // Both the old and the new path are removed, skipping whichever is
                            // null.
                            String[] pathsToRemove = new String[]{oldPath, element.newPath};
                            ArrayList paths = new ArrayList();

                            for (int pathIndex = 0; pathIndex < 2; pathIndex++) {
                                String candidate = pathsToRemove[pathIndex];
                                if (candidate != null) {
                                    paths.add(candidate);
                                }
                            }

                            // Compact the list in place, keeping only items whose path is not being removed
                            int lastIndex = Lists.lastIndex(allFiles);
                            // Worked example: paths a,b,c,d with b removed; a stays at 0, b is
                            // skipped, c is written to 1 and d to 2, leaving writeIndex at 3.
                            int writeIndex = 0;
                            // An empty list gives lastIndex -1, which skips the loop and leaves
                            // writeIndex at 0.
                            if (lastIndex >= 0) {
                                int readIndex = 0;

                                while (true) {
                                    Object current = allFiles.get(readIndex);
                                    HomeItem homeItem = (HomeItem) current;

                                    if (!CollectionUtils.contains(paths, homeItem.filePath)) {
                                        if (writeIndex != readIndex) {
                                            allFiles.set(writeIndex, current);
                                        }

                                        ++writeIndex;
                                    }

                                    if (readIndex == lastIndex) {
                                        break;
                                    }

                                    ++readIndex;
                                }
                            }

                            // Trim the leftover tail after compaction
                            if (writeIndex < allFiles.size()) {
                                // Removes from the end down to writeIndex, so in the example only
                                // index 3 goes and a,c,d remain; working from the back avoids
                                // shifting the elements still to be removed.
                                int removeIndex = Lists.lastIndex(allFiles);
                                if (writeIndex <= removeIndex) {
                                    while (true) {
                                        allFiles.remove(removeIndex);
                                        if (removeIndex == writeIndex) {
                                            break;
                                        }

                                        --removeIndex;
                                    }
                                }
                            }
                        }
                    }

                    HomeSection currentNav = viewModel.getCurrentNav();
                    java.util.List sortedFiles;

                    // The first section sorts with the comparator built from Predicate(20); every
                    // other section uses the view model's chosen sort field and order.
                    switch (currentNav.ordinal()) {
                        case 0:
                            sortedFiles = CollectionUtils.sortedWith(allFiles, new Predicate(20));

                            break;
                        default:
                            SortBy sortType = viewModel.sortType;
                            SortOrder sortOrder = viewModel.sortOrder;

                            sortedFiles = FileSorter.sortFiles(sortType, sortOrder, allFiles);
                    }

                    // The sorted result is copied back into allFiles instead of replacing the
                    // reference, so the list held by the view model keeps its identity.
                    allFiles.clear();
                    allFiles.addAll((Collection) sortedFiles);

                    // OTHER is always posted with FileFilter.NONE, then each collected type by its
                    // enum name with FileFilter.ALL, all with the same list.
                    viewModel.postTargetObservers("OTHER", FileFilter.NONE, allFiles);
                    Iterator iterator = fileTypes.iterator();

                    while (iterator.hasNext()) {
                        FileType fileTypeItem = (FileType) iterator.next();
                        viewModel.postTargetObservers(fileTypeItem.name(), FileFilter.ALL, allFiles);
                    }
                }
            }
        }


        // Runs even when items was null or empty, reading the list as it now stands.
        String path = this.path;
        if (path != null) {
            int flag = HomeScreen.HOME_FLAG;

            FileListViewModel viewModel = screen.getHomeViewModel().fileListViewModel;

            ArrayList allFiles = viewModel.allFiles;

            if (allFiles != null) {
                Iterator<HomeItem> iterator = allFiles.iterator();
                // Finds the first item with this path; positionOfItem stays -1 when none matches,
                // so the pair below carries null and -1.
                while (iterator.hasNext()) {
                    HomeItem homeItem = iterator.next();
                    if (Intrinsics.areEqual(homeItem.filePath, path)) {
                        positionOfItem = index;
                        break;
                    }
                    index++;
                }

                HomeItem homeItem = (positionOfItem >= 0 && positionOfItem < allFiles.size()) ? (HomeItem) allFiles.get(positionOfItem) : null;

                Integer itemPosition = positionOfItem;

                Pair viewUpdate = new Pair(homeItem, itemPosition);

                // The pair is handed to the UI thread with runnable code 14; nothing is posted
                // when allFiles is null.
                screen.runOnUiThread(new UiRunnable(14, screen, viewUpdate));

            }
        } else {
            // With no path, the UI thread runs the home screen runnable with code 9 instead.
            screen.runOnUiThread(new HomeScreenRunnable(screen, 9));
        }

        return Unit.INSTANCE;
    }
}
