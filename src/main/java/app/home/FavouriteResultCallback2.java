/*
 * Reacts to a count after a favourite change. When the section is FAVOURITE, a count of zero shows
 * the fragment's empty state and any other count hides the empty view; other sections are left
 * untouched. Both switch branches run the same code, so mode does not change the outcome.
 */
package app.home;

import app.model.HomeSection;
import core.Unit;
import app.databinding.HomeFileListBinding;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBinding;

public final class FavouriteResultCallback2 implements Callback {
    public final int mode;
    public final HomeSection section;
    public final HomeFragment fragment;

    public FavouriteResultCallback2(HomeSection homeSection, HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.section = homeSection;
        this.fragment = homeFragment;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        int mode = this.mode;
        HomeFragment homeFragment = this.fragment;
        // The argument must be a non-null Integer, or the unboxing cast throws.
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                if (this.section == HomeSection.FAVOURITE) {
                    if (intValue == 0) {
                        homeFragment.showEmptyState();
                    } else {
                        ViewBinding viewBinding = homeFragment.binding;
                        // Throws if the fragment's binding is null, so this must run while the
                        // view binding exists.
                        Intrinsics.checkNotNull(viewBinding);
                        ((HomeFileListBinding) viewBinding).emptyView.setVisibility(8);
                    }
                    break;
                }
                break;
            default:
                if (this.section == HomeSection.FAVOURITE) {
                    if (intValue == 0) {
                        homeFragment.showEmptyState();
                    } else {
                        ViewBinding viewBinding2 = homeFragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((HomeFileListBinding) viewBinding2).emptyView.setVisibility(8);
                    }
                    break;
                }
                break;
        }
        // Both branches end here and return Unit.
        return Unit.INSTANCE;
    }
}
