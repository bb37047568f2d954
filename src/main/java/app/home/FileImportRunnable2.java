/*
 * Applies a file rename's result to HomeFragment3's list in two stages: the fragment-first
 * constructor builds a stage that posts the boolean-first stage to the fragment's Handler after
 * 500 ms. That stage reports a failure as false plus a failure message. On success with a non-null
 * file it reads the current SortBy from the view model's list update and looks up its ordinal in
 * ViewTypeSwitchMap.sortByMap. A value of 1 launches FileListLoader through H7.x_2.o and returns.
 * Any other value writes the file's new name and path into the row at index, reports true and
 * passes a success message to c_2.r.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import java.io.File;

import app.ads.BooleanCallback;
import app.files.adapter.FileListAdapter;
import app.model.SortBy;

import com.mbridge.msdk.advanced.signal.c_2;

public final class FileImportRunnable2 implements Runnable {
    // 0 re-posts this work after a delay, 1 performs it
    public final int variant;
    public final BooleanCallback callback;
    public final FragmentActivity activity;
    public final HomeFragment3 fragment;
    public final File file;
    public final int index;
    public final boolean success;

    /**
     * The fragment-first order selects variant 0, the stage that only schedules.
     */
    public FileImportRunnable2(HomeFragment3 homeFragment3, boolean z, File file2, BooleanCallback booleanCallback, FragmentActivity activity, int i) {
        this.variant = 0;
        this.fragment = homeFragment3;
        this.success = z;
        this.file = file2;
        this.callback = booleanCallback;
        this.activity = activity;
        this.index = i;
    }

    /**
     * The boolean-first order selects variant 1, the stage that applies the result.
     */
    public FileImportRunnable2(boolean z, File file2, BooleanCallback booleanCallback, FragmentActivity activity, HomeFragment3 homeFragment3, int i) {
        this.variant = 1;
        this.success = z;
        this.file = file2;
        this.callback = booleanCallback;
        this.activity = activity;
        this.fragment = homeFragment3;
        this.index = i;
    }

    @Override
    public final void run() {
        int i;
        switch (this.variant) {
            case 0:
                // The Handler is the one held through the fragment's handler field.
                HomeFragment3 homeFragment3 = this.fragment;
                ((Handler) ((j7.c_2) homeFragment3.handler).getValue()).postDelayed(new FileImportRunnable2(this.success, this.file, this.callback, this.activity, homeFragment3, this.index), 500);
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
                    HomeFragment3 currentFragment = this.fragment;
                    j7.f_2 listUpdate = currentFragment.getViewModel().getListUpdate();
                    // listUpdate.a must hold the exact name of a SortBy constant; valueOf throws
                    // IllegalArgumentException for any other text and NullPointerException for
                    // null.
                    SortBy valueOf = SortBy.valueOf((String) listUpdate.a);
                    switch (ViewTypeSwitchMap.sortByMap[valueOf.ordinal()]) {
                        case 1:
                            u_2 scope = Y_2.f(fragmentActivity);
                            O7.e_2 mainDispatcher = H7.G_2.a;
                            // This path returns before the message below; FileListLoader receives
                            // the callback and activity, so any reporting is left to it.
                            H7.x_2.o(scope, O7.d_2.c, new FileListLoader(currentFragment, listUpdate, booleanCallback, fragmentActivity, null), 2);
                            return;
                        default:
                            FileListAdapter homeAdapter = currentFragment.getHomeAdapter();
                            String name = file2.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            String path = file2.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            // name and path both come from the renamed File; e.g. /docs/b.pdf
                            // gives name b.pdf and path /docs/b.pdf.
                            homeAdapter.updateItemPaths(this.index, name, path);
                            booleanCallback.invoke(Boolean.TRUE);
                            i = R.string.file_renamed_successfully;
                            break;
                    }
                } else {
                    // A failure leaves the list unchanged and only reports false.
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
