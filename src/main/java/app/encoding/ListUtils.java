// Hands on to kotlin.collections.CollectionsKt.build (the end of buildList): the name this build's code calls it by.
package app.encoding;

import java.util.List;

import app.collections.ResultList;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List build(List list) {
        return CollectionsKt.build(list instanceof ResultList ? ((ResultList) list).builder : list);
    }
}
