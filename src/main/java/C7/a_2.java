// Hands on to kotlin.ranges.IntProgression (a = first, b = last, c = step): the name this build's code calls it by.
package C7;

import kotlin.ranges.IntProgression;

public class a_2 {
    public final IntProgression progression;
    public final int a;
    public final int b;
    public final int c;

    public a_2(IntProgression progression) {
        this.progression = progression;
        this.a = progression.getFirst();
        this.b = progression.getLast();
        this.c = progression.getStep();
    }
}
