// Hands on to kotlin.jvm.internal.Lambda: the name this build's code calls it by.
package checks;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
