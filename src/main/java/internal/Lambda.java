// Hands on to kotlin.jvm.internal.Lambda: the name this build's code calls it by.
package internal;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    protected Lambda(int arity) {
        super(arity);
    }
}
