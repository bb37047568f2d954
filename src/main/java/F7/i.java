// Hands on to kotlin.text.StringsKt (t = trim, d = contains): the name this build's code calls it by.
package F7;

import kotlin.text.StringsKt;

public final class i {
    private i() {
    }

    public static CharSequence t(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean d(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
