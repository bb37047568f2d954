// Hands on to kotlin.jvm.internal.Lambda: the name this build's code calls it by.
package y7;

public abstract class i extends kotlin.jvm.internal.Lambda {
    public i(int arity) {
        super(arity);
    }
}
