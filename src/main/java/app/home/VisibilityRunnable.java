/*
 * Changes one HomeFragment2 row when run: kind 0 removes it and toggles the empty state, and any
 * other kind moves it to the top.
 */
package app.home;

import app.binding.ViewBinding;
import app.databinding.HomeFileListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {

    public final HomeFragment2 host;
    public final int kind;
    public final int position;

    public VisibilityRunnable(HomeFragment2 homeFragment2, int position, int kind) {
        this.kind = kind;
        this.host = homeFragment2;
        // position is read only when run executes, so by then it must still point at the intended
        // row.
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HomeFragment2 homeFragment2 = this.host;
                int i = this.position;
                homeFragment2.getHomeAdapter().removeItemAt(i);
                // Size is checked after the removal, so removing the only row shows the empty
                // state; otherwise the empty view is set to GONE (8).
                if (homeFragment2.getHomeAdapter().items.size() == 0) {
                    homeFragment2.showEmptyState();
                } else {
                    ViewBinding viewBinding = homeFragment2.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((HomeFileListBinding) viewBinding).emptyView.setVisibility(8);
                }
                break;
            default:
                this.host.getHomeAdapter().moveItemToTop(this.position);
                break;
        }
    }
}
