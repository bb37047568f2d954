// Hands on to kotlin.collections.CollectionsKt.listOf (d = listOf(vararg)): the name this build's code calls it by.
package k7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    @SafeVarargs
    public static <T> List<T> d(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
