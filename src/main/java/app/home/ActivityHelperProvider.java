/*
 * Each call to d() returns the result of c7_2.a applied to the host activity of the HomeFragment2
 * it was built with. Every value of variant, including ones outside 0 to 3, takes this same path.
 */
package app.home;

import G3.c7_2;

public final class ActivityHelperProvider implements x7.a_2 {
    // Selects which of the merged provider bodies runs
    public final int variant;
    public final HomeFragment2 fragment;

    public ActivityHelperProvider(HomeFragment2 homeFragment2, int i) {
        this.variant = i;
        this.fragment = homeFragment2;
    }

    @Override
    public final Object d() {
        Object activityHelper;
        switch (this.variant) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so d() must only be called while it is attached.
                activityHelper = c7_2.a(this.fragment.requireActivity());
                break;
            case 1:
                activityHelper = c7_2.a(this.fragment.requireActivity());
                break;
            case 2:
                activityHelper = c7_2.a(this.fragment.requireActivity());
                break;
            case 3:
                activityHelper = c7_2.a(this.fragment.requireActivity());
                break;
            default:
                activityHelper = c7_2.a(this.fragment.requireActivity());
                break;
        }
        return activityHelper;
    }
}
