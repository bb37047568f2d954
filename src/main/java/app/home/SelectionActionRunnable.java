/*
 * Clears an item's flag in a HomeFileListFragment after an outcome is reported, in two stages.
 * Mode 0, from the host-first constructor, reposts a mode 1 copy on the fragment's Handler 500 ms
 * later. Mode 1, from the boolean-first constructor, does the work and reports through the
 * ResultCallback.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.mbridge.msdk.advanced.signal.c_2;

import dialogs.ResultCallback;
import kotlin.Pair;
import app.model.HomeSection;
import app.model.SortBy;
import kotlinx.coroutines.Dispatchers;
import tasks.Launcher;

public final class SelectionActionRunnable implements Runnable {
    public final int mode;

    public final HomeFileListFragment host;

    public final boolean succeeded;

    public final FragmentActivity fragment;

    public final int position;

    public final ResultCallback callback;

    public SelectionActionRunnable(HomeFileListFragment host, boolean success, FragmentActivity fragment, int position, ResultCallback callback) {
        this.mode = 0;
        this.host = host;
        this.succeeded = success;
        this.fragment = fragment;
        this.position = position;
        this.callback = callback;
    }

    public SelectionActionRunnable(boolean success, HomeFileListFragment host, FragmentActivity fragment, int position, ResultCallback callback) {
        this.mode = 1;
        this.succeeded = success;
        this.host = host;
        this.fragment = fragment;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                HomeFileListFragment self = this.host;
                Handler handler = self.handler();
                FragmentActivity fragment = this.fragment;
                ResultCallback cb = this.callback;
                // Nothing but scheduling happens here; the copy carries the same outcome, position
                // and callback.
                handler.postDelayed(new SelectionActionRunnable(this.succeeded, self, fragment, this.position, cb), 500L);
                return;
            }
            default: {
                FragmentActivity fragment = this.fragment;
                ResultCallback cb = this.callback;
                // The activity and callback are read first because both outcomes use them.
                if (this.succeeded) {
                    HomeFileListFragment self = this.host;
                    Pair sort = self.fileDataViewModel().currentSort();
                    // Throws IllegalArgumentException when the stored sort name is not a SortBy
                    // constant.
                    SortBy sortBy = SortBy.valueOf((String) sort.getFirst());
                    int pos = this.position;
                    // the SortBy constant with ordinal 1 takes the special path
                    switch (sortBy.ordinal()) {
                        case 1: {
                            // In RECENT the flag is cleared directly and the unlocked message
                            // follows; elsewhere HomeFileUnflagCoroutine is launched on the IO
                            // dispatcher with the sort pair, and run returns without a message or
                            // callback call here.
                            if (self.fileDataViewModel().repository.currentNav == HomeSection.RECENT) {
                                self.adapter().setItemFlag(pos, false);
                                cb.invoke(Boolean.TRUE);
                                break;
                            }
                            androidx.lifecycle.u_2 scope = androidx.lifecycle.Y_2.f(fragment);
                            Launcher.launch(scope, Dispatchers.getIO(), new HomeFileUnflagCoroutine(self, sort, cb, fragment, null), 2);
                            return;
                        }
                        default: {
                            // Other sort orders clear the flag at the position and report TRUE
                            // before the unlocked message.
                            self.adapter().setItemFlag(pos, false);
                            cb.invoke(Boolean.TRUE);
                            break;
                        }
                    }
                    c_2.r(fragment, R.string.pdf_unlocked_successfully, fragment, 0);
                } else {
                    // On failure the flag is left as it is, the callback gets FALSE, and the
                    // generic error message id is used.
                    cb.invoke(Boolean.FALSE);
                    c_2.r(fragment, R.string.oops_something_went_wrong, fragment, 0);
                }
                return;
            }
        }
    }
}
