/*
 * Sorts a file list by one of three SortBy keys in either SortOrder. It picks a comparator from
 * Predicate by a numeric code and returns the result of CollectionUtils.sortedWith.
 */
package app.ads;

import app.model.SortBy;
import app.model.SortOrder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils;
import comparators.Predicate;
import kotlin.NoWhenBranchMatchedException;

public final class FileSorter {
    public static List sortFiles(SortBy sortType, SortOrder sortOrder, List list) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(list, "list");
        // Branches on enum ordinals, so reordering the SortBy or SortOrder constants changes which
        // comparator runs. SortBy 0 uses codes 8 and 9, SortBy 1 uses 6 and 7, and SortBy 2 uses
        // 10 and 11; SortOrder 0 takes the first code of each pair. Any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = sortType.ordinal();
        if (ordinal == 0) {
            int ordinal2 = sortOrder.ordinal();
            if (ordinal2 == 0) {
                return CollectionUtils.sortedWith(list, new Predicate(8));
            }
            if (ordinal2 == 1) {
                return CollectionUtils.sortedWith(list, new Predicate(9));
            }
            throw new NoWhenBranchMatchedException();
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            int ordinal3 = sortOrder.ordinal();
            if (ordinal3 == 0) {
                return CollectionUtils.sortedWith(list, new Predicate(10));
            }
            if (ordinal3 == 1) {
                return CollectionUtils.sortedWith(list, new Predicate(11));
            }
            throw new NoWhenBranchMatchedException();
        } else {
            int ordinal4 = sortOrder.ordinal();
            if (ordinal4 == 0) {
                return CollectionUtils.sortedWith(list, new Predicate(6));
            }
            if (ordinal4 == 1) {
                return CollectionUtils.sortedWith(list, new Predicate(7));
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
