// Stand-in for an R8 string-concatenation outline (name as in this app's build).
package A;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
