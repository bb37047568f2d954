// Stand-in for an unidentified R8-merged lambda class (A0.v) that app.viewer.tasks.LazyValueSupplier (kind 0) hands to a
// Koin definition as its parameter: only its constructor is called.
package A0;

public final class v_2 {
    public final int kind;
    public final Object target;

    public v_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
