// Hands on to kotlin.collections.CollectionsKt (throwIndexOverflow): the name this build's code calls it by.
package collections;

import kotlin.collections.CollectionsKt;

public final class IndexUtils {
    private IndexUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
