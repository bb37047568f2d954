// Hands on to kotlin.Pair (a = first, b = second): the name this build's code calls it by.
package j7;

import kotlin.Pair;

public final class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The library pair under this name. */
    public static f_2 of(Pair<?, ?> pair) {
        return new f_2(pair.getFirst(), pair.getSecond());
    }

    /** This pair as the library's. */
    public Pair<Object, Object> pair() {
        return new Pair<>(this.a, this.b);
    }
}
