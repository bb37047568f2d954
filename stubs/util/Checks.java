// Stand-in for Google Play services' Preconditions.checkArgument (renamed in the app's inlined ML Kit code).
package util;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
