/*
 * Applies a file rename's result to a ViewBindingFragment's list in two stages: the fragment-first
 * constructor builds a stage that, after 500 ms, posts the boolean-first stage on the main looper.
 * That stage reports a failure as false plus a failure message. On success with a non-null file it
 * reads the current SortBy from the view model's list update. For the SortBy with ordinal 0 it
 * launches FolderContents2 through H7.x_2.o, passing it the callback and activity, and returns.
 * For any other SortBy it writes the file's new name and path into the row at index, reports true
 * and passes a success message to c_2.r.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import java.io.File;

import app.ads.BooleanCallback;
import app.files.adapter.FileListAdapter;
import app.model.SortBy;

import com.mbridge.msdk.advanced.signal.c_2;

import fragments.ViewBindingFragment;

// A rename's result on a Home tab (CallbackDispatcher, for each of the five tabs: they share this base class).
public final class FileImportRunnable implements Runnable {
    // 0 re-posts this work after a delay, 1 performs it
    public final int variant;
    public final BooleanCallback callback;
    public final FragmentActivity activity;
    public final ViewBindingFragment fragment;
    public final File file;
    public final int index;
    public final boolean success;

    /**
     * The fragment-first order selects variant 0, the stage that only schedules.
     */
    public FileImportRunnable(ViewBindingFragment homeFragment2, boolean z, File file2, BooleanCallback booleanCallback, FragmentActivity activity, int i) {
        this.variant = 0;
        this.fragment = homeFragment2;
        this.success = z;
        this.file = file2;
        this.callback = booleanCallback;
        this.activity = activity;
        this.index = i;
    }

    /**
     * The boolean-first order selects variant 1, the stage that applies the result.
     */
    public FileImportRunnable(boolean z, File file2, BooleanCallback booleanCallback, FragmentActivity activity, ViewBindingFragment homeFragment2, int i) {
        this.variant = 1;
        this.success = z;
        this.file = file2;
        this.callback = booleanCallback;
        this.activity = activity;
        this.fragment = homeFragment2;
        this.index = i;
    }

    @Override
    public final void run() {
        int i;
        switch (this.variant) {
            case 0:
                ViewBindingFragment homeFragment2 = this.fragment;
                // the main thread's handler (the tabs keep theirs under different names)
                new Handler(Looper.getMainLooper()).postDelayed(new FileImportRunnable(this.success, this.file, this.callback, this.activity, homeFragment2, this.index), 500);
                return;
            default:
                BooleanCallback booleanCallback = this.callback;
                FragmentActivity fragmentActivity = this.activity;
                if (this.success) {
                    File file2 = this.file;
                    // A success with a null file returns here, with no callback call and no
                    // message.
                    if (file2 == null) {
                        return;
                    }
                    ViewBindingFragment currentFragment = this.fragment;
                    j7.f_2 listUpdate = currentFragment.getViewModel().getListUpdate();
                    // listUpdate.a must hold the exact name of a SortBy constant; valueOf throws
                    // IllegalArgumentException for any other text and NullPointerException for
                    // null.
                    SortBy valueOf = SortBy.valueOf((String) listUpdate.a);
                    // Only SortBy ordinal 0 yields 1 in EnumSwitchMap; e.g. ordinal 2 yields 0 and
                    // takes the default branch.
                    switch (EnumSwitchMap.sortByMap[valueOf.ordinal()]) {
                        case 1:
                            u_2 scope = Y_2.f(fragmentActivity);
                            O7.e_2 mainDispatcher = H7.G_2.a;
                            // This path returns before the message below, so any reporting of the
                            // result is left to FolderContents2.
                            H7.x_2.o(scope, O7.d_2.c, new FolderContents2(currentFragment, listUpdate, booleanCallback, fragmentActivity, null), 2);
                            return;
                        default:
                            // The rename is applied in place with no reload; the row stays at
                            // index.
                            FileListAdapter homeAdapter = currentFragment.adapter();
                            String name = file2.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            String path = file2.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            // name and path both come from the renamed File; e.g. /docs/a.pdf
                            // gives name a.pdf and path /docs/a.pdf.
                            homeAdapter.updateItemPaths(this.index, name, path);
                            booleanCallback.invoke(Boolean.TRUE);
                            i = R.string.file_renamed_successfully;
                            break;
                    }
                } else {
                    booleanCallback.invoke(Boolean.FALSE);
                    i = R.string.file_renaming_failed;
                }
                // Reached by the in-place rename and by the failure branch, but never by the
                // reload path or a null file.
                c_2.r(fragmentActivity, i, fragmentActivity, 0);
                return;
        }
    }
}
