// Hands on to kotlin.collections.CollectionsKt.getLastIndex: the name this build's code calls it by.
package app.collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
