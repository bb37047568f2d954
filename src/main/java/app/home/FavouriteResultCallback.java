/*
 * Function1 that takes an Integer and updates a home file list's empty state after a favourite
 * change. It only does so when the captured section is FAVOURITE. Both variants run the same
 * steps, so the variant never changes the outcome, and every call returns Unit.
 */
package app.home;

import androidx.viewbinding.ViewBinding;

import app.model.HomeSection;

import app.databinding.HomeFileListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteResultCallback implements Function1 {
    public final int variant;
    public final HomeSection section;
    public final HomeFileListFragment fragment;

    public FavouriteResultCallback(HomeSection filter, HomeFileListFragment fragment, int variant) {
        this.variant = variant;
        this.section = filter;
        this.fragment = fragment;
    }

    public final Object invoke(Object obj) {
        int index = this.variant;
        Unit unit = Unit.INSTANCE;
        // The argument is unboxed before the switch. It must therefore be a non-null Integer in
        // every variant, even when the section check later skips all work.
        int intValue = ((Integer) obj).intValue();
        HomeSection homeSection = this.section;
        HomeFileListFragment homeFileListFragment = this.fragment;
        switch (index) {
            case 0:
                if (homeSection == HomeSection.FAVOURITE) {
                    // A value of 0 lets the fragment decide whether to show its empty view. Any
                    // other value, for example 3, hides the empty view (visibility 8 is View.GONE)
                    // so the list stays on screen.
                    if (intValue == 0) {
                        homeFileListFragment.showEmptyIfNeeded();
                        break;
                    } else {
                        // checkNotNull throws if the fragment's binding is null, so this path
                        // needs the view binding to still be set.
                        ViewBinding viewBinding = homeFileListFragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ((HomeFileListBinding) viewBinding).emptyView.setVisibility(8);
                        break;
                    }
                }
                break;
            default:
                if (homeSection == HomeSection.FAVOURITE) {
                    if (intValue == 0) {
                        homeFileListFragment.showEmptyIfNeeded();
                        break;
                    } else {
                        ViewBinding viewBinding2 = homeFileListFragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((HomeFileListBinding) viewBinding2).emptyView.setVisibility(8);
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
