// Hands on to kotlin.collections.CollectionsKt (b = listOf): the name this build's code calls it by.
package G3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class H6_2 {
    private H6_2() {
    }

    public static List b(Object element) {
        return CollectionsKt.listOf(element);
    }
}
