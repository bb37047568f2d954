/*
 * Adapts the password dialog's lock, unlock and open requests to the screen that showed it. The
 * mode fixed at construction picks the target's type: 0 is the search screen, 1 a list fragment,
 * and any other value a home file list fragment. lockFile and unlockDocument call the target's
 * view model with the item's path and a per-mode result callback. submitPassword hands the path
 * and password to a per-mode job class, and showPasswordError shows a hint on the same target.
 * Every request needs a non-null file path, and fragment targets also need an attached activity.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import H7.G_2;
import H7.x_2;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import app.ads.DismissDialogCallback;
import app.dialogs.DialogCallback;
import app.files.adapter.SearchResultCallback;
import app.home.CheckAndOpenCoroutine;
import app.home.CheckAndOpenFolderCoroutine;
import app.home.DispatchListener;
import app.home.HomeFileListFragment;
import app.home.ListFragment;
import app.model.FileFilter;
import app.model.HomeItem;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import x7.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordActionHandler extends DialogCallback {
    /**
     * Cast according to mode in every method; a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Item whose filePath is acted on; when that path is null, each request returns without
     * calling its callback.
     */
    public final HomeItem request;
    public final int mode;
    /**
     * Row index forwarded to the lock and unlock result callbacks; submitPassword does not use it.
     */
    public final int page;

    public PasswordActionHandler(Object obj, HomeItem homeItem, int i, int i2) {
        super();
        this.mode = i2;
        this.target = obj;
        this.request = homeItem;
        this.page = i;
    }

    @Override
    public final void lockFile(String str, DismissDialogCallback dismissDialogCallback) {
        FileFilter fileFilter = FileFilter.ALL;
        HomeItem homeItem = this.request;
        Object obj = this.target;
        int i = this.mode;
        // A null password throws before any branch runs.
        Intrinsics.checkNotNullParameter(str, "password");
        switch (i) {
            case 0:
                String str2 = homeItem.filePath;
                if (str2 != null) {
                    SearchScreen searchScreen = (SearchScreen) obj;
                    // Lock results go to SearchResultCallback with code 3; unlock below uses code
                    // 2 on the same class.
                    searchScreen.getViewModel().lock(str2, str, fileFilter, new SearchResultCallback(searchScreen, this.page, dismissDialogCallback, 3));
                }

                break;
            case 1:
                ListFragment listFragment = (ListFragment) obj;
                FragmentActivity activity = listFragment.getActivity();
                if (activity != null) {
                    String str3 = homeItem.filePath;
                    if (str3 != null) {
                        // List fragment callbacks use DispatchListener codes 1 for lock and 0 for
                        // unlock; the file list fragment uses 3 and 2.
                        listFragment.getViewModel().lock(str3, str, fileFilter, new DispatchListener(activity, listFragment, this.page, dismissDialogCallback, 1));
                    }
                }
                break;
            default:
                HomeFileListFragment fileListFragment = (HomeFileListFragment) obj;
                FragmentActivity activity2 = fileListFragment.getActivity();
                if (activity2 != null) {
                    String str4 = homeItem.filePath;
                    if (str4 != null) {
                        // Only the home file list restricts the filter to PDF; the other two modes
                        // lock with FileFilter.ALL.
                        fileListFragment.getViewModel().lock(str4, str, FileFilter.PDF, new DispatchListener(activity2, fileListFragment, this.page, dismissDialogCallback, 3));
                    }
                }

                break;
        }
    }

    @Override
    public final void unlockDocument(String str, l_2 booleanCallback) {
        FileFilter fileFilter = FileFilter.ALL;
        HomeItem homeItem = this.request;
        Object obj = this.target;
        int i = this.mode;
        Intrinsics.checkNotNullParameter(str, "password");
        // Mirrors lockFile, with the same null checks and filters, but calls unlock on the view
        // model and passes the boolean callback in place of the dismiss callback.
        switch (i) {
            case 0:
                String str2 = homeItem.filePath;
                if (str2 != null) {
                    SearchScreen searchScreen = (SearchScreen) obj;
                    searchScreen.getViewModel().unlock(str2, str, fileFilter, new SearchResultCallback(searchScreen, this.page, booleanCallback, 2));
                }

                break;
            case 1:
                ListFragment listFragment = (ListFragment) obj;
                FragmentActivity activity = listFragment.getActivity();
                if (activity != null) {
                    String str3 = homeItem.filePath;
                    if (str3 != null) {
                        listFragment.getViewModel().unlock(str3, str, fileFilter, new DispatchListener(activity, listFragment, this.page, booleanCallback, 0));
                    }
                }
                break;
            default:
                HomeFileListFragment fileListFragment = (HomeFileListFragment) obj;
                FragmentActivity activity2 = fileListFragment.getActivity();
                if (activity2 != null) {
                    String str4 = homeItem.filePath;
                    if (str4 != null) {
                        fileListFragment.getViewModel().unlock(str4, str, FileFilter.PDF, new DispatchListener(activity2, fileListFragment, this.page, booleanCallback, 2));
                    }
                }

                break;

        }
    }

    @Override
    public final void showPasswordError() {
        // Shows please_enter_password; the fragment modes show nothing while detached.
        switch (mode) {
            case 0:
                SearchScreen searchScreen = (SearchScreen) target;
                Toast.makeText(searchScreen, searchScreen.getString(R.string.please_enter_password), 0).show();
                break;
            case 1:
                FragmentActivity activity = ((ListFragment) target).getActivity();
                if (activity != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity, R.string.please_enter_password, activity, 0);
                }
                break;
            default:
                FragmentActivity activity2 = ((HomeFileListFragment) target).getActivity();
                if (activity2 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity2, R.string.please_enter_password, activity2, 0);
                }



                break;
        }
    }

    @Override
    public final void submitPassword(String str, l_2 booleanCallback) {
        HomeItem homeItem = this.request;
        Object obj = this.target;
        int i = this.mode;
        Intrinsics.checkNotNullParameter(str, "password");
        // Unlike lock and unlock, this never calls the view model directly: each mode builds a job
        // holding the path, password and callback and passes it to x_2.o.
        switch (i) {
            case 0:
                String str2 = homeItem.filePath;
                if (str2 != null) {


                    SearchScreen screen = (SearchScreen) obj;

                    u_2 scope = Y_2.f(screen);
                    O7.e_2 dispatcher = G_2.a;
                    // SearchQueryRunner gets the screen itself, while the fragment jobs below also
                    // receive the host activity.
                    x_2.o(scope, O7.d_2.c, new SearchQueryRunner(screen, str2, str, booleanCallback, null), 2);
                }
                break;
            case 1:

                FragmentActivity activity = ((ListFragment) obj).getActivity();
                if (activity != null) {
                    String str3 = homeItem.filePath;
                    if (str3 != null) {
                        // For fragments, the first argument to x_2.o is derived from the host
                        // activity, not from the fragment.
                        u_2 scope = Y_2.f(activity);
                        O7.e_2 dispatcher = G_2.a;
                        x_2.o(
                            scope,
                            O7.d_2.c, new CheckAndOpenFolderCoroutine((ListFragment) obj, str3, str, booleanCallback, activity, null), 2);
                    }
                }


                break;
            default:
                FragmentActivity activity2 = ((HomeFileListFragment) obj).getActivity();
                if (activity2 != null) {
                    String str4 = homeItem.filePath;
                    if (str4 != null) {
                        u_2 scope = Y_2.f(activity2);
                        O7.e_2 dispatcher = G_2.a;
                        // The default branch casts to HomeFileListFragment, so any mode other than
                        // 0 or 1 expects that type.
                        x_2.o(scope, O7.d_2.c, new CheckAndOpenCoroutine((HomeFileListFragment) obj, str4, str, booleanCallback, activity2, null), 2);
                    }
                }



                break;
        }
    }
}
