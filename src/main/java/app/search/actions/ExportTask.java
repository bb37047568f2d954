/*
 * Starts an export call on a view model for one HomeItem and routes its result back to the screen
 * or fragment that asked. The SearchScreen constructor sets mode 0, and the fragment constructor
 * takes the mode as an argument. The mode fixes which type the target is cast to, which FileFilter
 * is used and which result handler is built. When load finds no file path, or a fragment with no
 * activity, it returns without passing the callback on.
 */
package app.search.actions;

import app.dialogs.DialogCallback;
import app.fragments.ViewBindingFragment;
import app.home.CallbackDispatcher;
import app.home.HomeFileListFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.HomeFragment3;
import app.home.ListFragment;
import app.model.FileFilter;
import app.model.HomeItem;

import androidx.fragment.app.FragmentActivity;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

public final class ExportTask extends DialogCallback {
    public final HomeItem item;
    public final int index;
    /**
     * Kept as Object because it is a SearchScreen in mode 0 and a mode-specific fragment
     * otherwise. A type mismatch makes load throw ClassCastException.
     */
    public final Object target;
    public final int mode;

    public ExportTask(HomeItem item, SearchScreen screen, int index) {
        super();
        mode = 0;
        this.item = item;
        this.target = screen;
        this.index = index;
    }

    /**
     * The mode must match the fragment's type: 1 ListFragment, 2 HomeFragment2, 3
     * HomeFileListFragment, 4 HomeFragment, and 5 or any other value HomeFragment3.
     */
    public ExportTask(ViewBindingFragment target, HomeItem item, int index, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void load(x7.l_2 callback) {
        // ALL is used only by modes 0 and 1; every other mode names its own filter.
        FileFilter filter = FileFilter.ALL;
        HomeItem item = this.item;
        Object target = this.target;
        switch(mode) {
            case 0: {
                String filePath = item.filePath;
                if (filePath != null) {
                    SearchScreen screen = (SearchScreen)target;
                    // FileResultCallback in mode 0 turns the later count and success flag into a
                    // DelayedToastRunnable for this index, which removes the row on success.
                    screen.getViewModel().export(filePath, filter, new FileResultCallback(screen, index, callback));
                }

                return;
            }
            case 1: {
                ListFragment fragment = (ListFragment)target;
                // A fragment that returns no activity skips the export entirely.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String filePath = item.filePath;
                    if (filePath != null) {
                        // The last argument to CallbackDispatcher rises by two across modes 1 to
                        // 5: 0, 2, 4, 6 and 8.
                        fragment.getViewModel().export(filePath, filter, new CallbackDispatcher(activity, fragment, index, callback, 0));
                    }
                }

                return;
            }
            case 2: {
                HomeFragment2 fragment = (HomeFragment2)target;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String filePath = item.filePath;
                    if (filePath != null) {
                        fragment.getViewModel().export(filePath, FileFilter.EXCEL, new CallbackDispatcher(activity, fragment, index, callback, 2));
                    }
                }

                return;
            }
            case 3: {
                HomeFileListFragment fragment = (HomeFileListFragment)target;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String filePath = item.filePath;
                    if (filePath != null) {
                        fragment.getFileListViewModel().export(filePath, FileFilter.PDF, new CallbackDispatcher(activity, fragment, index, callback, 4));
                    }
                }

                return;
            }
            case 4: {
                HomeFragment fragment = (HomeFragment)target;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String filePath = item.filePath;
                    if (filePath != null) {
                        fragment.getViewModel().export(filePath, FileFilter.PPT, new CallbackDispatcher(activity, fragment, index, callback, 6));
                    }
                }

                return;
            }
            // Any mode above 4, or one not listed, lands here, so the target must then be a
            // HomeFragment3.
            default: {
                HomeFragment3 fragment = (HomeFragment3)target;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    String filePath = item.filePath;
                    if (filePath != null) {
                        fragment.getViewModel().export(filePath, FileFilter.WORD, new CallbackDispatcher(activity, fragment, index, callback, 8));
                    }
                }
            }
        }
    }
}
