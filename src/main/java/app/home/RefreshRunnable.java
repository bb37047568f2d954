/*
 * Runnable that removes one row from a ListFragment's adapter and then updates the empty state.
 */
package app.home;

import androidx.viewbinding.ViewBinding;

import app.databinding.HomeFileListBinding;
import app.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshRunnable implements Runnable {
    public final int size;
    public final ListFragment fragment;
    public final int position;

    public RefreshRunnable(int size, ListFragment fragment, int position) {
        this.size = size;
        this.fragment = fragment;
        this.position = position;
    }

    public final void run() {
        int size = this.size;
        int position = this.position;
        // size is only written to the log and plays no part in the removal.
        StringHelper.logSize(new StringBuilder("size = "), size, "xcnvmxc");
        ListFragment fragment = this.fragment;
        fragment.adapter().removeItemAt(position);
        // When the removal leaves zero items, the fragment decides on its empty state; otherwise
        // the empty view is hidden. checkNotNull throws if the binding is null.
        if (fragment.adapter().items.size() == 0) {
            fragment.showEmptyIfNeeded();
            return;
        }
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((HomeFileListBinding) viewBinding).emptyView.setVisibility(8);
    }
}
