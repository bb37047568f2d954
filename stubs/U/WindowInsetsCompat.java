// Stand-in for androidx WindowInsetsCompat's internals as the decompiled code reads them (name as in this app's build).
package U;

public final class WindowInsetsCompat {
    /** The implementation. */
    public final InsetsImpl a;
    private final int systemWindowInsetTop;

    public WindowInsetsCompat(InsetsImpl impl, int systemWindowInsetTop) {
        this.a = impl;
        this.systemWindowInsetTop = systemWindowInsetTop;
    }

    /** The system window inset at the top. */
    public int d() {
        return systemWindowInsetTop;
    }
}
