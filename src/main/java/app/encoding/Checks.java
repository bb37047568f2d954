// Hands on to kotlin.text.CharsKt.checkRadix: the name this build's code calls it by.
package app.encoding;

import kotlin.text.CharsKt;

public final class Checks {
    private Checks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
