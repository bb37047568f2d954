/*
 * Each call to d() queues one list action for a single position on the activity's UI thread and
 * returns j7.n_2.a, possibly before that action has run.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.DispatchRunnable;

public final class DelayedActionFunction implements x7.a_2 {
    // Selects which of the merged action bodies runs
    public final int variant;
    public final FragmentActivity activity;
    public final HomeFragment3 fragment;
    public final int position;

    /**
     * i is the list position and i2 the variant, in that order.
     */
    public DelayedActionFunction(FragmentActivity activity, HomeFragment3 homeFragment3, int i, int i2) {
        this.variant = i2;
        this.activity = activity;
        this.fragment = homeFragment3;
        this.position = i;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            case 0:
                // Mode 1 of ListRefreshRunnable moves the row at position to the top of the
                // adapter, so variant 0 reorders the list and removes nothing.
                ListRefreshRunnable listRefreshRunnable = new ListRefreshRunnable(this.fragment, this.position, 1);
                FragmentActivity fragmentActivity = this.activity;
                fragmentActivity.runOnUiThread(listRefreshRunnable);
                return j7.n_2.a;
            default:
                // Every other variant hands fragment, position and activity to DispatchRunnable,
                // together with the code 20.
                DispatchRunnable dispatchRunnable = new DispatchRunnable(this.fragment, this.position, this.activity, 20);
                FragmentActivity fragmentActivity2 = this.activity;
                fragmentActivity2.runOnUiThread(dispatchRunnable);
                return j7.n_2.a;
        }
    }
}
