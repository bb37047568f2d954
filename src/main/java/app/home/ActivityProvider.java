/*
 * Supplies the host fragment's activity wrapped by Parameters.of; ProviderFactory kinds 17 to 21
 * pass an instance of this class as the parameter argument to HomeFragment scope lookups.
 */
package app.home;

import app.encoding.Parameters;
import app.functions.UnitAction;

public final class ActivityProvider implements UnitAction {

    public final HomeFragment fragment;
    public final int kind;

    public ActivityProvider(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // app.functions.UnitAction
    public final Object invoke() {
        // Every kind takes the same path, including unknown ones, so kind does not change the
        // result. requireActivity throws IllegalStateException if the fragment is detached when
        // invoke runs.
        switch (this.kind) {
            case 0:
                return Parameters.of(this.fragment.requireActivity());
            case 1:
                return Parameters.of(this.fragment.requireActivity());
            case 2:
                return Parameters.of(this.fragment.requireActivity());
            case 3:
                return Parameters.of(this.fragment.requireActivity());
            default:
                return Parameters.of(this.fragment.requireActivity());
        }
    }
}
