// Stand-in for Google Play services' module-install features (renamed in the app's inlined ML Kit code).
package features;

import gms.Feature;

public final class Features {
    public static final Feature INSTALL = new Feature("moduleinstall", 7L);

    private Features() {
    }
}
