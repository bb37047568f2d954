// Hands on to kotlin.text.StringsKt.contains: the name this build's code calls it by.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
