// Hands on to Java string concatenation (an R8 outline): the name this build's code calls it by.
package format;

public final class Concat {
    private Concat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
