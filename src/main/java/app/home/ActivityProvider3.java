/*
 * Supplies, on each invoke, whatever ActivityHelper.obtain returns for the activity that the held
 * ListFragment is attached to.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import functions.UnitAction;
import helpers.ActivityHelper;

public final class ActivityProvider3 implements UnitAction {
    public final int mode;
    public final ListFragment fragment;

    public ActivityProvider3(ListFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every case, default included, takes the same two steps, so any int mode gives the same
        // value; requireActivity throws IllegalStateException if the fragment is not attached when
        // invoke runs.
        switch (mode) {
            case 0: {
                FragmentActivity activity = this.fragment.requireActivity();
                return ActivityHelper.obtain(activity);
            }
            case 1: {
                FragmentActivity activity = this.fragment.requireActivity();
                return ActivityHelper.obtain(activity);
            }
            case 2: {
                FragmentActivity activity = this.fragment.requireActivity();
                return ActivityHelper.obtain(activity);
            }
            case 3: {
                FragmentActivity activity = this.fragment.requireActivity();
                return ActivityHelper.obtain(activity);
            }
            default: {
                FragmentActivity activity = this.fragment.requireActivity();
                return ActivityHelper.obtain(activity);
            }
        }
    }
}
