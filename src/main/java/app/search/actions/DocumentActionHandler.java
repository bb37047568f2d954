/*
 * Adapts the rename dialog's callbacks to whichever screen opened it. The target is stored as a
 * plain Object, and mode, fixed at construction, decides both the type it is cast to and the file
 * filter used: 0 is the search screen, 1 a list fragment, and 2, 3, 4 and the default branch are
 * home fragments. renameDocument forwards the old and new names to the target's view model with a
 * per-mode result callback. The two message methods show a validation text on the same target.
 */
package app.search.actions;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.DismissDialogCallback;
import app.dialogs.DialogCallback;
import app.home.CallbackDispatcher;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.HomeFragment3;
import app.home.HomeFileListFragment;
import app.home.ListFragment;
import app.model.FileFilter;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.search.SearchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentActionHandler extends DialogCallback {
    /**
     * Must be of the type that mode expects, otherwise every method throws ClassCastException at
     * its first cast.
     */
    public final Object target;
    /**
     * Current name of the document, passed as the first argument to rename, ahead of the new name.
     */
    public final String name;
    /**
     * Passed unchanged to the result callback of every rename.
     */
    public final int requestCode;
    /**
     * Any value above 4 falls to the HomeFragment3 branch.
     */
    public final int mode;

    public DocumentActionHandler(Object obj, String str, int i, int i2) {
        super();
        this.mode = i2;
        this.target = obj;
        this.name = str;
        this.requestCode = i;
    }

    @Override
    public final void renameDocument(String str, DismissDialogCallback dismissDialogCallback) {
        FileFilter fileFilter = FileFilter.ALL;
        String str2 = this.name;
        Object obj = this.target;
        int i = this.mode;
        // A null new name throws here before any branch runs.
        Intrinsics.checkNotNullParameter(str, "newName");
        switch (i) {
            // The search screen and the list fragment both rename with FileFilter.ALL; the home
            // fragments use EXCEL, PDF, PPT and WORD for modes 2, 3, 4 and above.
            case 0:
                SearchScreen searchScreen = (SearchScreen) obj;
                // The search screen uses FileResultCallback with code 1, whereas the fragments use
                // CallbackDispatcher with codes 1, 3, 5, 7 and 9 for modes 1 to 4 and the default.
                searchScreen.getViewModel().rename(str2, str, fileFilter, new FileResultCallback(searchScreen, dismissDialogCallback, this.requestCode, 1));
                break;
            case 1:
                ListFragment listFragment = (ListFragment) obj;
                // A fragment no longer attached to an activity skips the rename entirely, so the
                // dismiss callback is never invoked.
                FragmentActivity activity = listFragment.getActivity();
                if (activity != null) {
                    listFragment.getViewModel().rename(str2, str, fileFilter, new CallbackDispatcher(activity, listFragment, dismissDialogCallback, this.requestCode, 1));
                }
                break;
            case 2:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                FragmentActivity activity2 = homeFragment2.getActivity();
                if (activity2 != null) {
                    homeFragment2.getViewModel().rename(str2, str, FileFilter.EXCEL, new CallbackDispatcher(activity2, homeFragment2, dismissDialogCallback, this.requestCode, 3));
                }
                break;
            case 3:
                HomeFileListFragment fileListFragment = (HomeFileListFragment) obj;
                FragmentActivity activity3 = fileListFragment.getActivity();
                if (activity3 != null) {
                    fileListFragment.getViewModel().rename(str2, str, FileFilter.PDF, new CallbackDispatcher(activity3, fileListFragment, dismissDialogCallback, this.requestCode, 5));
                }
                break;
            case 4:
                HomeFragment homeFragment = (HomeFragment) obj;
                FragmentActivity activity4 = homeFragment.getActivity();
                if (activity4 != null) {
                    homeFragment.getViewModel().rename(str2, str, FileFilter.PPT, new CallbackDispatcher(activity4, homeFragment, dismissDialogCallback, this.requestCode, 7));
                }
                break;
            default:
                HomeFragment3 homeFragment3 = (HomeFragment3) obj;
                FragmentActivity activity5 = homeFragment3.getActivity();
                if (activity5 != null) {
                    homeFragment3.getViewModel().rename(str2, str, FileFilter.WORD, new CallbackDispatcher(activity5, homeFragment3, dismissDialogCallback, this.requestCode, 9));
                }
                break;

        }
    }

    @Override
    public final void showFailureMessage() {
        // Only mode 0 builds a short Toast (length 0) here; the fragment modes look up their
        // activity at call time and show nothing while detached.
        Object obj = this.target;
        switch (mode) {
            case 0:
                SearchScreen searchScreen = (SearchScreen) obj;
                Toast.makeText(searchScreen, searchScreen.getString(R.string.please_enter_valid_name), 0).show();
                break;
            case 1:
                FragmentActivity activity = ((ListFragment) obj).getActivity();
                if (activity != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity, R.string.please_enter_valid_name, activity, 0);
                }
                break;
            case 2:
                FragmentActivity activity2 = ((HomeFragment2) obj).getActivity();
                if (activity2 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity2, R.string.please_enter_valid_name, activity2, 0);
                }
                break;
            case 3:
                FragmentActivity activity3 = ((HomeFileListFragment) obj).getActivity();
                if (activity3 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity3, R.string.please_enter_valid_name, activity3, 0);
                }
                break;
            case 4:
                FragmentActivity activity4 = ((HomeFragment) obj).getActivity();
                if (activity4 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity4, R.string.please_enter_valid_name, activity4, 0);
                }
                break;
            default:
                FragmentActivity activity5 = ((HomeFragment3) obj).getActivity();
                if (activity5 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity5, R.string.please_enter_valid_name, activity5, 0);
                }
                break;

        }
    }

    @Override
    public final void showWarningMessage() {
        // Uses the same dispatch as showFailureMessage but with the please_enter_file_name text,
        // and its casts again depend on mode matching the stored target.
        Object obj = this.target;
        switch (mode) {
            case 0:
                SearchScreen searchScreen = (SearchScreen) obj;
                Toast.makeText(searchScreen, searchScreen.getString(R.string.please_enter_file_name), 0).show();
                break;
            case 1:
                FragmentActivity activity = ((ListFragment) obj).getActivity();
                if (activity != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity, R.string.please_enter_file_name, activity, 0);
                }
                break;
            case 2:
                FragmentActivity activity2 = ((HomeFragment2) obj).getActivity();
                if (activity2 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity2, R.string.please_enter_file_name, activity2, 0);
                }
                break;
            case 3:
                FragmentActivity activity3 = ((HomeFileListFragment) obj).getActivity();
                if (activity3 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity3, R.string.please_enter_file_name, activity3, 0);
                }
                break;
            case 4:
                FragmentActivity activity4 = ((HomeFragment) obj).getActivity();
                if (activity4 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity4, R.string.please_enter_file_name, activity4, 0);
                }
                break;
            default:
                FragmentActivity activity5 = ((HomeFragment3) obj).getActivity();
                if (activity5 != null) {
                    com.mbridge.msdk.advanced.signal.c_2.r(activity5, R.string.please_enter_file_name, activity5, 0);
                }
                break;

        }
    }
}
