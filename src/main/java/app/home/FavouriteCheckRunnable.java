/*
 * Finishes a file removal on the HomeFragment2 list in two stages. An instance built with the
 * fragment-first constructor posts an instance built with the boolean-first constructor to the
 * Handler held through handlerLazy, 500 ms later, and that instance applies the outcome. On
 * success it removes the row at position, then shows the empty state or hides the empty view, and
 * reports true to the callback. On failure it reports false and leaves the list untouched. Either
 * way it finally passes a deletion success or failure message resource to c_2.r.
 */
package app.home;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.databinding.HomeFileListBinding;

import com.mbridge.msdk.advanced.signal.c_2;

public final class FavouriteCheckRunnable implements Runnable {
    // 0 re-posts this work after a delay, 1 performs it
    public final int variant;
    public final x7.l_2 callback;
    public final FragmentActivity activity;
    public final HomeFragment2 fragment;
    public final boolean enabled;
    public final int position;

    public FavouriteCheckRunnable(HomeFragment2 homeFragment2, boolean z, int i, x7.l_2 callback, FragmentActivity activity) {
        this.variant = 0;
        this.fragment = homeFragment2;
        this.enabled = z;
        this.position = i;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Only the argument order tells this constructor apart from the one above, and that order is
     * what selects variant 1.
     */
    public FavouriteCheckRunnable(boolean z, HomeFragment2 homeFragment2, int i, x7.l_2 callback, FragmentActivity activity) {
        this.variant = 1;
        this.enabled = z;
        this.fragment = homeFragment2;
        this.position = i;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i;
        switch (this.variant) {
            case 0:
                // The new instance carries the same enabled, position, callback and activity, so
                // after the delay it acts on exactly what this one was given.
                HomeFragment2 homeFragment2 = this.fragment;
                ((Handler) ((j7.c_2) homeFragment2.handlerLazy).getValue()).postDelayed(new FavouriteCheckRunnable(this.enabled, homeFragment2, this.position, this.callback, this.activity), 500);
                return;
            default:
                x7.l_2 booleanCallback = this.callback;
                FragmentActivity fragmentActivity = this.activity;
                if (this.enabled) {
                    HomeFragment2 currentFragment = this.fragment;
                    // position is read only when this stage runs, so it indexes the adapter's
                    // items as they stand after the 500 ms delay.
                    currentFragment.getHomeAdapter().removeItemAt(this.position);
                    // E.g. removing position 0 from a one-item list leaves size 0 and brings up
                    // the empty state; with 4 items, 3 remain and the empty view is hidden (8 is
                    // View.GONE).
                    if (currentFragment.getHomeAdapter().items.size() == 0) {
                        currentFragment.showEmptyState();
                    } else {
                        HomeFileListBinding fragmentHomeBinding2 = (HomeFileListBinding) currentFragment.binding;
                        // Throws if the fragment's binding is null at this point.
                        Intrinsics.checkNotNull(fragmentHomeBinding2);
                        fragmentHomeBinding2.emptyView.setVisibility(8);
                    }
                    booleanCallback.b(Boolean.TRUE);
                    i = R.string.file_deleted_successfully;
                } else {
                    booleanCallback.b(Boolean.FALSE);
                    i = R.string.file_deletion_failed;
                }
                // Runs for both outcomes; i is the message chosen in the branch above.
                c_2.r(fragmentActivity, i, fragmentActivity, 0);
                return;
        }
    }
}
