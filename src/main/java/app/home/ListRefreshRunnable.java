/*
 * Changes HomeFragment3's list at one position when run: variant 0 removes that row and then
 * either shows the empty state or hides the empty view, and any other variant moves the row to the
 * top.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HomeFileListBinding;

public final class ListRefreshRunnable implements Runnable {
    // Selects which of the merged list updates runs
    public final int variant;
    public final HomeFragment3 fragment;
    public final int position;

    /**
     * i is the position and i2 the variant, in that order.
     */
    public ListRefreshRunnable(HomeFragment3 homeFragment3, int i, int i2) {
        this.variant = i2;
        this.fragment = homeFragment3;
        this.position = i;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                HomeFragment3 homeFragment3 = this.fragment;
                homeFragment3.getHomeAdapter().removeItemAt(this.position);
                // E.g. removing position 0 from a one-item list leaves size 0, so showEmptyState
                // runs and the method returns before the binding is touched.
                if (homeFragment3.getHomeAdapter().items.size() == 0) {
                    homeFragment3.showEmptyState();
                    return;
                }
                HomeFileListBinding fragmentHomeBinding = (HomeFileListBinding) homeFragment3.binding;
                // Throws if the fragment's binding is null when this runs.
                Intrinsics.checkNotNull(fragmentHomeBinding);
                fragmentHomeBinding.emptyView.setVisibility(8);
                return;
            default:
                // DelayedActionFunction posts this variant, as 1, on the UI thread.
                this.fragment.getHomeAdapter().moveItemToTop(this.position);
                return;
        }
    }
}
