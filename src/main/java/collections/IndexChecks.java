// Hands on to kotlin.collections.CollectionsKt (throwIndexOverflow): the name this build's code calls it by.
package collections;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
