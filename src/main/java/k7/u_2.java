// Hands on to kotlin.collections.MapsKt (b = mapCapacity, c = putAll): the name this build's code calls it by.
package k7;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class u_2 {
    private u_2() {
    }

    public static int b(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // The pairs come under this build's name for kotlin.Pair (j7.f_2).
    public static void c(Map map, j7.f_2[] pairs) {
        Pair[] libraryPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            libraryPairs[i] = pairs[i].pair();
        }
        MapsKt.putAll(map, libraryPairs);
    }
}
