package app.common;

import app.model.HomeItem;

import java.util.Comparator;

// The comparators of the document lists (one class for the app's sort lambdas; the case number
// is the lambda's number in the app): 6/7 date (modification time) ascending/descending,
// 8/9 name ascending/descending (ignoring case), 10/11 size ascending/descending, and
// 14..16, 18, 19, 23, 24 the Recent order, last viewed first. Missing values sort first.
public class Predicate implements Comparator<Object> {
    public final int kind;

    public Predicate(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        HomeItem a = (HomeItem) first;
        HomeItem b = (HomeItem) second;
        switch (kind) {
            case 6:
                return compareValues(a.modTime, b.modTime);
            case 7:
                return compareValues(b.modTime, a.modTime);
            case 8:
                return compareNames(a.fileName, b.fileName);
            case 9:
                return compareNames(b.fileName, a.fileName);
            case 10:
                return compareValues(a.fileSize, b.fileSize);
            case 11:
                return compareValues(b.fileSize, a.fileSize);
            default:
                return compareValues(b.viewTime, a.viewTime);
        }
    }

    private static <T extends Comparable<T>> int compareValues(T a, T b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    private static int compareNames(String a, String b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return String.CASE_INSENSITIVE_ORDER.compare(a, b);
    }
}
