// Hands on to Java string concatenation (an R8 outline): the name this build's code calls it by.
package helpers;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
