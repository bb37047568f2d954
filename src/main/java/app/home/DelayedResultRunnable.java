/*
 * Reports a file deletion to the home list in two steps. A first-kind runnable, built with the
 * fragment-first constructor, waits 500 ms on the fragment's lazily created Handler and then runs
 * a second-kind copy. That copy updates the adapter, signals the callback and passes a status
 * string to c_2.r. Both kinds hold the same five values, and the constructor's argument order
 * alone picks the kind.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import app.binding.ViewBinding;
import app.core.LazyValue;
import app.databinding.HomeFileListBinding;
import app.functions.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public final class DelayedResultRunnable implements Runnable {

    public final FragmentActivity activity;
    public final ValueCallback callback;
    public final HomeFragment fragment;
    /**
     * 0 means delay and repost; any other value means apply the result. Only the two constructors
     * set it.
     */
    public final int kind;
    public final int code;
    public final boolean visible;

    public DelayedResultRunnable(HomeFragment homeFragment, boolean visible, int code, ValueCallback callback, FragmentActivity activity) {
        this.kind = 0;
        this.fragment = homeFragment;
        this.visible = visible;
        this.code = code;
        this.callback = callback;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Handler) ((LazyValue) this.fragment.handlerLazy).getValue()).postDelayed(new DelayedResultRunnable(this.visible, this.fragment, this.code, this.callback, this.activity), 500L);
                break;
            default:
                ValueCallback callback = this.callback;
                FragmentActivity activity = this.activity;
                int i = R.string.file_deleted_successfully;
                // visible is the outcome flag here. True removes the row at index code; false
                // leaves the list untouched and switches to the failure string.
                if (this.visible) {
                    this.fragment.getAdapter().removeItemAt(this.code);
                    // Checked after the removal, so deleting the last row (size 1 to 0) shows the
                    // empty state; otherwise the empty view is set to GONE (8).
                    if (this.fragment.getAdapter().items.size() == 0) {
                        this.fragment.showEmptyState();
                    } else {
                        ViewBinding viewBinding = this.fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((HomeFileListBinding) viewBinding).emptyView.setVisibility(8);
                    }
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                    i = R.string.file_deletion_failed;
                }
                com.mbridge.msdk.advanced.signal.c_2.r(activity, i, activity, 0);
                break;
        }
    }

    public DelayedResultRunnable(boolean visible, HomeFragment homeFragment, int code, ValueCallback callback, FragmentActivity activity) {
        this.kind = 1;
        this.visible = visible;
        this.fragment = homeFragment;
        this.code = code;
        this.callback = callback;
        this.activity = activity;
    }
}
