package m3;

import java.util.Arrays;

import o3.y_2;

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
        return y_2.l(b, key.b)
                && y_2.l(c, key.c)
                && y_2.l(d, key.d);
    }

    @Override
    public final int hashCode() {
        return a;
    }
}
