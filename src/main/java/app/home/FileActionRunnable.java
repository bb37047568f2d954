/*
 * Applies the outcome of a file rename to the home list after a delay. A first-kind instance posts
 * a second-kind copy to the fragment's lazy Handler after 500 ms. That copy does one of three
 * things: it reports failure, or it refreshes the renamed row in place, or it launches
 * FileActionCoroutine on the IO dispatcher when the stored sort order names the first SortBy
 * constant. On the two direct paths the callback gets TRUE or FALSE and a status string goes to
 * c_2.r.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.ads.BooleanCallback;
import app.concurrent.Dispatchers;
import app.concurrent.Launcher;
import app.core.LazyValue;
import app.core.ListUpdate;
import app.files.adapter.FileListAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.model.SortBy;
import app.scheduling.CoroutineContextElement;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.u_2;

import java.io.File;

public final class FileActionRunnable implements Runnable {

    public final FragmentActivity activity;
    public final BooleanCallback callback;
    public final HomeFragment fragment;
    public final File file;
    /**
     * 0 selects the delayed repost and any other value the result handling. Only the constructors
     * set it, and their parameter order alone tells them apart.
     */
    public final int kind;
    public final int position;
    public final boolean success;

    public FileActionRunnable(HomeFragment homeFragment, boolean success, File file, BooleanCallback callback, FragmentActivity activity, int position) {
        this.kind = 0;
        this.fragment = homeFragment;
        this.success = success;
        this.file = file;
        this.callback = callback;
        this.activity = activity;
        this.position = position;
    }

    public FileActionRunnable(boolean success, File file, BooleanCallback callback, FragmentActivity activity, HomeFragment homeFragment, int position) {
        this.kind = 1;
        this.success = success;
        this.file = file;
        this.callback = callback;
        this.activity = activity;
        this.fragment = homeFragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Handler) ((LazyValue) this.fragment.handler).getValue()).postDelayed(new FileActionRunnable(this.success, this.file, this.callback, this.activity, this.fragment, this.position), 500L);
                break;
            default:
                boolean success = this.success;
                BooleanCallback callback = this.callback;
                FragmentActivity activity = this.activity;
                if (success) {
                    File file = this.file;
                    // A successful rename with no file returns early, so in that case neither the
                    // callback nor a message runs.
                    if (file == null) {
                        return;
                    }
                    HomeFragment fragment = this.fragment;
                    ListUpdate sortOrder = fragment.getViewModel().getSortOrder();
                    // valueOf throws IllegalArgumentException if the stored first entry is not a
                    // SortBy constant name.
                    SortBy sortBy = SortBy.valueOf((String) sortOrder.first);
                    switch (sortBy.ordinal()) {
                        case 0:
                            u_2 scope = Y_2.f(activity);
                            CoroutineContextElement coroutineContextElement = Dispatchers.main;
                            // For ordinal 0 the callback and activity move into
                            // FileActionCoroutine, so this branch itself neither calls the
                            // callback nor passes a message.
                            Launcher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new FileActionCoroutine(fragment, sortOrder, callback, activity, null), 2);
                            break;
                        default:
                            FileListAdapter adapter = fragment.getAdapter();
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            String path = file.getPath();
                            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                            // For every other order the row at position keeps its place, and only
                            // its name and path are replaced from the renamed file.
                            adapter.updateItemPaths(this.position, name, path);
                            callback.invoke(Boolean.TRUE);
                            int i = R.string.file_renamed_successfully;
                            com.mbridge.msdk.advanced.signal.c_2.r(activity, i, activity, 0);
                            break;
                    }
                } else {
                    callback.invoke(Boolean.FALSE);
                    int i = R.string.file_renaming_failed;
                    com.mbridge.msdk.advanced.signal.c_2.r(activity, i, activity, 0);
                }
                break;
        }
    }
}
