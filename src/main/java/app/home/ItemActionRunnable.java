/*
 * Runs a two-stage UI step for a ListFragment after a delete or lock outcome is known. Modes 0 and
 * 2 only repost a copy of the same data on the fragment's Handler after 500 ms as mode 1 or 3, and
 * that later run does the work. Mode 1 removes the item on success and reports the outcome to the
 * callback. Mode 3 sets the item's flag on success, or hands off to ListFlagCoroutine for one sort
 * order outside RECENT.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.mbridge.msdk.advanced.signal.c_2;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.HomeFileListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import app.model.HomeSection;
import app.model.SortBy;
import kotlinx.coroutines.Dispatchers;
import tasks.Launcher;
import viewbinding.ViewBinding;

public final class ItemActionRunnable implements Runnable {
    public final int mode;

    public final ListFragment host;

    public final boolean succeeded;

    public final int position;

    public final Function1 callback;

    public final FragmentActivity fragment;

    /**
     * The four constructors fill the same fields and differ only in parameter order, which alone
     * sets mode: host first with the position before the activity gives 0, host first with the
     * activity before the position gives 2, boolean first with the position first gives 1, and
     * boolean first with the activity first gives 3.
     */
    public ItemActionRunnable(ListFragment host, boolean succeeded, int position, Function1 callback, FragmentActivity fragment) {
        this.mode = 0;
        this.host = host;
        this.succeeded = succeeded;
        this.position = position;
        this.callback = callback;
        this.fragment = fragment;
    }

    public ItemActionRunnable(ListFragment host, boolean succeeded, FragmentActivity fragment, int position, Function1 callback) {
        this.mode = 2;
        this.host = host;
        this.succeeded = succeeded;
        this.fragment = fragment;
        this.position = position;
        this.callback = callback;
    }

    public ItemActionRunnable(boolean succeeded, ListFragment host, int position, Function1 callback, FragmentActivity fragment) {
        this.mode = 1;
        this.succeeded = succeeded;
        this.host = host;
        this.position = position;
        this.callback = callback;
        this.fragment = fragment;
    }

    public ItemActionRunnable(boolean succeeded, ListFragment host, FragmentActivity fragment, int position, Function1 callback) {
        this.mode = 3;
        this.succeeded = succeeded;
        this.host = host;
        this.fragment = fragment;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Read before the switch so each reposted copy carries the same position and outcome.
        int pos = position;
        boolean success = succeeded;
        switch (mode) {
            case 0: {
                ListFragment self = host;
                Handler handler = self.handler();
                // The boolean-first constructor makes the copy mode 1, so this run only schedules,
                // and removal happens 500 ms later on the same Handler.
                handler.postDelayed(new ItemActionRunnable(success, self, pos, callback, fragment), 500L);
                return;
            }
            case 1: {
                int message;
                if (success) {
                    ListFragment self = host;
                    self.adapter().removeItemAt(pos);
                    // After removal the size decides the view: 0 calls showEmptyState, and
                    // anything else hides the empty view; the callback then gets TRUE.
                    if (self.adapter().items.size() == 0) {
                        self.showEmptyState();
                    } else {
                        ViewBinding binding = self.binding;
                        Intrinsics.checkNotNull(binding);
                        ((HomeFileListBinding) binding).emptyView.setVisibility(8);
                    }
                    callback.invoke(Boolean.TRUE);
                    message = R.string.file_deleted_successfully;
                } else {
                    // On failure nothing is removed, the callback gets FALSE, and the
                    // deletion-failed message id is passed on below.
                    callback.invoke(Boolean.FALSE);
                    message = R.string.file_deletion_failed;
                }
                c_2.r(fragment, message, fragment, 0);
                return;
            }
            case 2: {
                ListFragment self = host;
                Handler handler = self.handler();
                handler.postDelayed(new ItemActionRunnable(success, self, fragment, pos, callback), 500L);
                return;
            }
            default: {
                if (success) {
                    ListFragment self = host;
                    Pair sort = self.getViewModel().currentSort();
                    // Enum.valueOf throws IllegalArgumentException if the stored sort name matches
                    // no SortBy constant.
                    SortBy sortBy = SortBy.valueOf((String) sort.getFirst());
                    // the SortBy constant with ordinal 1 takes the special path
                    switch (sortBy.ordinal()) {
                        case 1: {
                            // In RECENT the flag is set in place even for this sort order;
                            // elsewhere the coroutine is launched on the IO dispatcher and run
                            // returns here without the locked message or any callback call from
                            // this method.
                            if (self.getViewModel().repository.currentNav == HomeSection.RECENT) {
                                self.adapter().setItemFlag(pos, true);
                                callback.invoke(Boolean.TRUE);
                                break;
                            }
                            androidx.lifecycle.u_2 scope = androidx.lifecycle.Y_2.f(fragment);
                            Launcher.launch(scope, Dispatchers.getIO(), new ListFlagCoroutine(self, sort, callback, fragment, null), 2);
                            return;
                        }
                        default: {
                            self.adapter().setItemFlag(pos, true);
                            callback.invoke(Boolean.TRUE);
                            break;
                        }
                    }
                    c_2.r(fragment, R.string.pdf_locked_successfully, fragment, 0);
                } else {
                    callback.invoke(Boolean.FALSE);
                    c_2.r(fragment, R.string.oops_something_went_wrong, fragment, 0);
                }
                return;
            }
        }
    }
}
