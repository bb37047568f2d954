// Hands on to kotlin.ranges.RangesKt.coerceIn (clamp): the name this build's code calls it by.
package util;

import kotlin.ranges.RangesKt;

public final class Ranges {
    private Ranges() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
