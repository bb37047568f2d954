/*
 * Runnable that edits the home file list's adapter at one position. Variant 0 moves that item to
 * the top; any other variant removes it and then updates the empty state.
 */
package app.home;

import androidx.viewbinding.ViewBinding;

import app.databinding.HomeFileListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FileListRefresher implements Runnable {
    public final int variant;
    public final int position;
    public final HomeFileListFragment fragment;

    public FileListRefresher(HomeFileListFragment fragment, int position, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.position = position;
    }

    public final void run() {
        int index = this.variant;
        int position = this.position;
        HomeFileListFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.adapter().moveItemToTop(position);
                return;
            default:
                fragment.adapter().removeItemAt(position);
                // After the removal, the item count decides the view: zero lets the fragment show
                // its empty state, otherwise the empty view is hidden. checkNotNull throws if the
                // binding is null.
                if (fragment.adapter().items.size() == 0) {
                    fragment.showEmptyIfNeeded();
                    return;
                }
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((HomeFileListBinding) viewBinding).emptyView.setVisibility(8);
                return;
        }
    }
}
