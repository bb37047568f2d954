/*
 * Turns a two-argument result into UI work run through the activity's runOnUiThread, with the mode
 * fixing how the arguments and the target are read. Mode 0 reads a count and a success flag and
 * hands them to DelayedToastRunnable. Mode 1 reads a success flag and a File and hands them to
 * DelayedFileOpener. Modes 2 to 5, and any other value via the code after the switch, each serve
 * one fragment type. There, a non-null File either re-sorts the list by name or dispatches that
 * file for the position. A null File with a count refreshes the position instead.
 */
package app.search.actions;

import app.ads.BooleanCallback;
import app.ads.DismissDialogCallback;
import app.ads.FileSorter;
import app.callbacks.DispatchRunnable;
import app.model.SortBy;
import app.model.SortOrder;
import app.home.FileListRefresher;
import app.home.HomeFileListFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.HomeFragment3;
import app.home.ListFragment;
import app.home.ListRefreshRunnable;
import app.home.ListUpdateRunnable;
import app.home.RefreshRunnable;
import app.home.VisibilityRunnable;
import app.viewer.tasks.DeferredViewerAction;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileResultCallback implements x7.p_2 {
    public final int mode;
    public final FragmentActivity activity;
    /**
     * Holds a fragment in the fragment modes, a DismissDialogCallback in mode 1 and the result
     * callback in mode 0. The mode decides the cast.
     */
    public final Object target;
    public final int index;

    /**
     * Used for every mode but 0. With mode 1 the activity must be a SearchScreen, because that
     * case casts it.
     */
    public FileResultCallback(FragmentActivity activity, Object target, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.target = target;
        this.index = index;
    }

    /**
     * Fixes mode 0 and stores the callback as the target, so a count and success pair reaches
     * DelayedToastRunnable.
     */
    public FileResultCallback(SearchScreen activity, int index, x7.l_2 callback) {
        mode = 0;
        this.activity = activity;
        this.index = index;
        this.target = callback;
    }

    @Override
    public final Object e(Object filePath, Object size) {
        switch(mode) {
            case 5: {
                File file = (File)filePath;
                Integer count = (Integer)size;
                Activity host = activity;
                HomeFragment fragment = (HomeFragment)target;
                int position = index;
                // A File takes priority: the count is checked only when no file was given. If both
                // are null, nothing is posted.
                if (file != null) {
                    j7.f_2 sort = j7.f_2.of(fragment.getViewModel().getState());
                    // The sort state gives the SortBy name in its first part and the SortOrder
                    // name in its second. valueOf throws on a name with no matching constant.
                    SortBy sortBy = SortBy.valueOf((String) sort.a);
                    switch(sortBy) {
                        case NAME: {
                            FileSorter sorter = (FileSorter) ((j7.c_2) fragment.sortSettings).getValue();
                            SortOrder sortOrder = SortOrder.valueOf((String) sort.b);
                            ArrayList items = fragment.getAdapter().items;
                            // Only NAME ordering re-sorts the whole adapter list here, using the
                            // stored order. Every other ordering passes just the file and its
                            // position on.
                            List sorted = FileSorter.sortFiles(SortBy.NAME, sortOrder, items);
                            // The first argument differs per fragment type: DeferredViewerAction
                            // gets 2, 3, 5, 6 or 7 across the fragment modes, and DispatchRunnable
                            // gets 7, 10, 13, 16 or 18.
                            host.runOnUiThread(new DeferredViewerAction(6, fragment, sorted));
                            break;
                        }
                        default:
                            host.runOnUiThread(new DispatchRunnable(fragment, file, position, 16));
                    }
                } else if (count != null) {
                    // Each fragment mode has its own refresh runnable, which gets the fragment,
                    // the position and a trailing number fixed for that mode.
                    host.runOnUiThread(new ListUpdateRunnable(fragment, position, 0));
                }

                return j7.n_2.a;
            }
            case 4: {
                File file = (File)filePath;
                Integer count = (Integer)size;
                Activity host = activity;
                HomeFileListFragment fragment = (HomeFileListFragment)target;
                int position = index;
                if (file != null) {
                    j7.f_2 sort = j7.f_2.of(fragment.getFileListViewModel().getState());
                    SortBy sortBy = SortBy.valueOf((String) sort.a);
                    switch(sortBy) {
                        case NAME: {
                            FileSorter sorter = (FileSorter) ((j7.c_2) fragment.analyticsLazy).getValue();
                            SortOrder sortOrder = SortOrder.valueOf((String) sort.b);
                            ArrayList items = fragment.adapter().items;
                            List sorted = FileSorter.sortFiles(SortBy.NAME, sortOrder, items);
                            host.runOnUiThread(new DeferredViewerAction(5, fragment, sorted));
                            break;
                        }
                        default:
                            host.runOnUiThread(new DispatchRunnable(fragment, file, position, 13));
                    }
                } else if (count != null) {
                    host.runOnUiThread(new FileListRefresher(fragment, position, 1));
                }

                return j7.n_2.a;
            }
            case 3: {
                File file = (File)filePath;
                Integer count = (Integer)size;
                Activity host = activity;
                HomeFragment2 fragment = (HomeFragment2)target;
                int position = index;
                if (file != null) {
                    j7.f_2 sort = j7.f_2.of(fragment.getViewModel().getState());
                    SortBy sortBy = SortBy.valueOf((String) sort.a);
                    switch(sortBy) {
                        case NAME: {
                            FileSorter sorter = (FileSorter) ((j7.c_2) fragment.sorterLazy).getValue();
                            SortOrder sortOrder = SortOrder.valueOf((String) sort.b);
                            ArrayList items = fragment.getHomeAdapter().items;
                            List sorted = FileSorter.sortFiles(SortBy.NAME, sortOrder, items);
                            host.runOnUiThread(new DeferredViewerAction(3, fragment, sorted));
                            break;
                        }
                        default:
                            host.runOnUiThread(new DispatchRunnable(fragment, file, position, 10));
                    }
                } else if (count != null) {
                    host.runOnUiThread(new VisibilityRunnable(fragment, position, 0));
                }

                return j7.n_2.a;
            }
            case 2: {
                File file = (File)filePath;
                Number count = (Integer)size;
                Activity host = activity;
                ListFragment fragment = (ListFragment)target;
                int position = index;
                if (file != null) {
                    j7.f_2 sort = j7.f_2.of(fragment.getViewModel().getState());
                    SortBy sortBy = SortBy.valueOf((String) sort.a);
                    switch(sortBy) {
                        case NAME: {
                            FileSorter sorter = (FileSorter) ((j7.c_2) fragment.sorterLazy).getValue();
                            SortOrder sortOrder = SortOrder.valueOf((String) sort.b);
                            ArrayList items = fragment.getAdapter().items;
                            List sorted = FileSorter.sortFiles(SortBy.NAME, sortOrder, items);
                            host.runOnUiThread(new DeferredViewerAction(2, fragment, sorted));
                            break;
                        }
                        default:
                            host.runOnUiThread(new DispatchRunnable(fragment, file, position, 7));
                    }
                } else {
                    // Unlike the other fragment modes, this one logs the size before checking it,
                    // so a null count is logged as null.
                    Log.d("xcnvmxc", "size = " + count);
                    if (count != null) {
                        int total = count.intValue();
                        // RefreshRunnable takes the unboxed count first and the position last.
                        host.runOnUiThread(new RefreshRunnable(total, fragment, position));
                    }
                }

                return j7.n_2.a;
            }
            case 1: {
                // The argument order differs from mode 0: the success flag comes first and the
                // File second. A null flag fails on unboxing.
                boolean success = (Boolean)filePath;
                File file = (File)size;
                DismissDialogCallback callback = (DismissDialogCallback)target;
                int position = index;
                SearchScreen screen = (SearchScreen)activity;
                screen.runOnUiThread(new DelayedFileOpener(screen, success, file, callback, position));
                return j7.n_2.a;
            }
            case 0: {
                // Here the first argument is the count and the second the success flag. The count
                // becomes DelayedToastRunnable's index, so 0 shows the empty view on success.
                int count = (Integer)filePath;
                boolean success = (Boolean)size;
                x7.l_2 callback = (x7.l_2)target;
                SearchScreen screen = (SearchScreen)activity;
                int position = index;
                screen.runOnUiThread(new DelayedToastRunnable(screen, success, position, count, callback));
                return j7.n_2.a;
            }
        }

        // Reached only for modes outside 0 to 5, all of which treat the target as a HomeFragment3.
        File file = (File)filePath;
        Integer count = (Integer)size;
        Activity host = activity;
        HomeFragment3 fragment = (HomeFragment3)target;
        int position = index;
        if (file != null) {
            j7.f_2 sort = j7.f_2.of(fragment.getViewModel().getState());
            SortBy sortBy = SortBy.valueOf((String) sort.a);
            switch(sortBy) {
                case NAME: {
                    FileSorter sorter = (FileSorter) ((j7.c_2) fragment.sorterLazy).getValue();
                    SortOrder sortOrder = SortOrder.valueOf((String) sort.b);
                    ArrayList items = fragment.getAdapter().items;
                    List sorted = FileSorter.sortFiles(SortBy.NAME, sortOrder, items);
                    host.runOnUiThread(new DeferredViewerAction(7, fragment, sorted));
                    break;
                }
                default:
                    host.runOnUiThread(new DispatchRunnable(fragment, file, position, 18));
            }
        } else if (count != null) {
            host.runOnUiThread(new ListRefreshRunnable(fragment, position, 0));
        }

        return j7.n_2.a;
    }
}
