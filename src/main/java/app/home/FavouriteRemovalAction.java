/*
 * Settles HomeFragment3's empty state after a list change, given an Integer. If the section it was
 * built for is FAVOURITE, 0 shows the empty state and any other value hides the empty view; for
 * every other section it does nothing. Both variants run the same body and return j7.n_2.a.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.HomeFileListBinding;
import app.model.HomeSection;

public final class FavouriteRemovalAction implements x7.l_2 {
    // Selects which of the merged callback bodies runs
    public final int variant;
    public final HomeFragment3 fragment;
    public final HomeSection type;

    public FavouriteRemovalAction(HomeSection homeSection, HomeFragment3 homeFragment3, int i) {
        this.variant = i;
        this.fragment = homeFragment3;
        this.type = homeSection;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.variant) {
            case 0:
                // obj must be an Integer: another type throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                int intValue = ((Integer) obj).intValue();
                HomeSection homeSection = HomeSection.FAVOURITE;
                HomeFragment3 homeFragment3 = this.fragment;
                // Sections other than FAVOURITE return without touching the views.
                if (this.type == homeSection) {
                    if (intValue == 0) {
                        homeFragment3.showEmptyState();
                    } else {
                        HomeFileListBinding fragmentHomeBinding = (HomeFileListBinding) homeFragment3.binding;
                        // Throws if the fragment's binding is null when the callback fires.
                        Intrinsics.checkNotNull(fragmentHomeBinding);
                        fragmentHomeBinding.emptyView.setVisibility(8);
                    }
                }
                return j7.n_2.a;
            default:
                // Same contract as variant 0: an Integer is required, and null or another type
                // throws.
                int intValue2 = ((Integer) obj).intValue();
                HomeSection homeSection2 = HomeSection.FAVOURITE;
                HomeFragment3 currentFragment = this.fragment;
                if (this.type == homeSection2) {
                    if (intValue2 == 0) {
                        currentFragment.showEmptyState();
                    } else {
                        HomeFileListBinding fragmentHomeBinding2 = (HomeFileListBinding) currentFragment.binding;
                        Intrinsics.checkNotNull(fragmentHomeBinding2);
                        fragmentHomeBinding2.emptyView.setVisibility(8);
                    }
                }
                return j7.n_2.a;
        }
    }
}
