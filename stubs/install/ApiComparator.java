// Stand-in for Google Play services' module-install API (renamed in the app's inlined ML Kit code): the order of features by name.
package install;

import gms.Feature;

import java.util.Comparator;

public final class ApiComparator implements Comparator<Feature> {
    public static final ApiComparator INSTANCE = new ApiComparator();

    @Override
    public int compare(Feature a, Feature b) {
        int byName = a.name.compareTo(b.name);
        return byName != 0 ? byName : Long.compare(a.version, b.version);
    }
}
