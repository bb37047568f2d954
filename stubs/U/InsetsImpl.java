// Stand-in for androidx WindowInsetsCompat.Impl (name as in this app's build).
package U;

public class InsetsImpl {
    private final boolean consumed;

    public InsetsImpl(boolean consumed) {
        this.consumed = consumed;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
