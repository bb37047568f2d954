// Stand-in for R8-merged static helpers (renamed U2.i): m is the dead encoders' "no encoder for this value" error.
package U2;

public final class i {
    private i() {
    }

    public static RuntimeException m(Object value) {
        return new UnsupportedOperationException("No encoder for " + value);
    }
}
