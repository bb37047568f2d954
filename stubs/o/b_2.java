// Stand-in for an R8 outline helper (renamed o.b): m starts a message as first + value + second.
package o;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder m(String first, String second, long value) {
        return new StringBuilder(first).append(value).append(second);
    }
}
