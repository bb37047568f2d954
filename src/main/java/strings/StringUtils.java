// Hands on to kotlin.text.StringsKt.indexOf (with the default-arguments mask first): the name this build's code calls it by.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** indexOf(text, other, 0, ignoreCase): mask 6 leaves startIndex (and ignoreCase) at their defaults. */
    public static int indexOf(int mask, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, 0, (mask & 4) == 0 && ignoreCase);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank(text): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
