/*
 * Reacts to an item count by updating the empty-state view of the held ListFragment, but only
 * while the held section is FAVOURITE; both modes run identical steps.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.HomeFileListBinding;
import functions.BooleanCallback;
import lang.Unit;
import app.model.HomeSection;
import viewbinding.ViewBinding;

public final class FavouriteCallback implements BooleanCallback {
    public final int mode;
    public final HomeSection listFragment;
    public final ListFragment filter;

    public FavouriteCallback(HomeSection listFragment, ListFragment filter, int mode) {
        super();
        this.mode = mode;
        this.listFragment = listFragment;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null throws NullPointerException, and a non-Integer argument throws
        // ClassCastException.
        int count = (Integer) obj;
        switch (mode) {
            case 0: {
                // Outside FAVOURITE nothing changes; inside it a count of 0 shows the empty state,
                // and any other count, for example 3, hides the empty view with GONE (8).
                if (listFragment == HomeSection.FAVOURITE) {
                    if (count == 0) {
                        this.filter.showEmptyState();
                    } else {
                        ViewBinding binding = this.filter.binding;
                        // Throws NullPointerException if the fragment's binding is null at this
                        // point.
                        Intrinsics.checkNotNull(binding);
                        ((HomeFileListBinding) binding).emptyView.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                if (listFragment == HomeSection.FAVOURITE) {
                    if (count == 0) {
                        this.filter.showEmptyState();
                    } else {
                        ViewBinding binding = this.filter.binding;
                        Intrinsics.checkNotNull(binding);
                        ((HomeFileListBinding) binding).emptyView.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
