/*
 * Function0 that resolves a value from the fragment's host activity through
 * ViewModelLookup.lookup. Every case, default included, makes the same call, so the variant never
 * changes what is returned.
 */
package app.home;

import app.encoding.ViewModelLookup;

import kotlin.jvm.functions.Function0;

public final class FragmentActivityLookup implements Function0 {
    public final int variant;
    public final HomeFileListFragment fragment;

    public FragmentActivityLookup(HomeFileListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    public final Object invoke() {
        int index = this.variant;
        HomeFileListFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while it is.
                return ViewModelLookup.lookup(fragment.requireActivity());
            case 1:
                return ViewModelLookup.lookup(fragment.requireActivity());
            case 2:
                return ViewModelLookup.lookup(fragment.requireActivity());
            case 3:
                return ViewModelLookup.lookup(fragment.requireActivity());
            default:
                return ViewModelLookup.lookup(fragment.requireActivity());
        }
    }
}
