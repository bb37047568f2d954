/*
 * Finishes a rename on the search screen in two passes. An instance built by the first constructor
 * (mode 0) re-posts a mode-1 copy of itself on the screen's handler after 500 ms, and that copy
 * reports the outcome. On success with a file, the copy either hands off to NameSortFilterLoader
 * or patches one adapter row, depending on the sort order read from the view model state. On
 * failure it reports false through the callback and shows a failure toast.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import H7.G_2;
import H7.x_2;

import android.widget.Toast;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.ads.DismissDialogCallback;
import app.files.adapter.FileListAdapter;
import app.model.SortBy;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DelayedFileOpener implements Runnable {
    /**
     * Outcome of the rename; it is acted on only in mode 1, and the mode-0 pass forwards it
     * unchanged.
     */
    public final boolean success;

    public final SearchScreen screen;
    public final File file;
    public final DismissDialogCallback callback;
    public final int position;
    /**
     * 0 for the first constructor and 1 for the second; the two constructors differ only in
     * argument order.
     */
    public final int mode;

    public DelayedFileOpener(SearchScreen searchScreen,boolean z,File file,DismissDialogCallback dismissDialogCallback,int i) {
        this.mode = 0;
        this.screen = searchScreen;
        this.success = z;
        this.file = file;
        this.callback = dismissDialogCallback;
        this.position = i;
    }

    public DelayedFileOpener(boolean z, File file, DismissDialogCallback dismissDialogCallback, SearchScreen search, int i) {
        this.mode = 1;
        this.success = z;
        this.file = file;
        this.callback = dismissDialogCallback;
        this.screen = search;
        this.position = i;
    }

    @Override
    public final void run() {
        File file = this.file;
        boolean z = this.success;
        SearchScreen searchScreen = this.screen;
        switch (this.mode) {
            case 0:
               // Re-posts the same work in mode 1 after a short delay.
               searchScreen.getHandler().postDelayed(new DelayedFileOpener(z, file, callback, searchScreen, this.position) , 500L);
                break;
            default:

                if (z) {
                    // When success is true but file is null, nothing runs and the callback is
                    // never invoked.
                    if (file != null) {
                        // The state's field a must hold the exact name of a SortBy constant,
                        // otherwise valueOf throws IllegalArgumentException.
                        j7.f_2 listUpdate = j7.f_2.of(searchScreen.getViewModel().getState());
                        switch (SortBy.valueOf((String) listUpdate.a).ordinal()) {
                            // Ordinal 0 reloads through NameSortFilterLoader, which receives the
                            // callback, so this branch neither toasts nor invokes the callback
                            // itself.
                            case 0:
                                u_2 f = Y_2.f(searchScreen);
                                O7.e_2 dispatcher = G_2.a;
                                x_2.o(f, O7.d_2.c,new NameSortFilterLoader(searchScreen, listUpdate, callback,null), 2);
                                break;
                            default:
                                FileListAdapter adapter = searchScreen.getAdapter();
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                String path = file.getPath();
                                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                                // Any other sort order rewrites only the row at position; for
                                // example, position 2 with /docs/a.pdf gives name a.pdf and path
                                // /docs/a.pdf.
                                adapter.updateItemPaths(this.position, name, path);
                                this.callback.invoke(Boolean.TRUE);
                                Toast.makeText(
                                        searchScreen, searchScreen.getString(R.string.file_renamed_successfully), 0)
                                        .show();
                                break;
                        }

                    }
                } else {
                    this.callback.invoke(Boolean.FALSE);
                    Toast.makeText(
                            searchScreen, searchScreen.getString(R.string.file_renaming_failed), 0)
                            .show();
                }

                break;
        }

    }
}
