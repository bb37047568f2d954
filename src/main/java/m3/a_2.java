/*
 * Groups a request, a listener and a label into one key. equals compares all three with null-safe
 * checks. The hash is computed once at construction from the same three values and is returned
 * unchanged afterwards.
 */
package m3;

import java.util.Arrays;

import java.util.Objects;

public final class a_2 {
    public final A3.k_2 b;
    public final int a;
    public final l3.b_2 c;
    public final String d;

    public a_2(A3.k_2 request, l3.b_2 listener, String label) {
        this.b = request;
        this.c = listener;
        this.d = label;
        this.a = Arrays.hashCode(new Object[]{request, listener, label});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 key = (a_2) other;
        return Objects.equals(b, key.b)
                && Objects.equals(c, key.c)
                && Objects.equals(d, key.d);
    }

    @Override
    public final int hashCode() {
        return a;
    }
}
