// Hands on to java.util.Objects.equals (Play services' Objects.equal, renamed o3.y.l): the name this build's code calls it by.
package o3;

import java.util.Objects;

public final class y_2 {
    private y_2() {
    }

    public static boolean l(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
