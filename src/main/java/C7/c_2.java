// Hands on to kotlin.ranges.IntRange: the name this build's code calls it by.
package C7;

import kotlin.ranges.IntProgression;

public class c_2 extends a_2 {
    public c_2(int first, int last, int step) {
        super(IntProgression.Companion.fromClosedRange(first, last, step));
    }
}
