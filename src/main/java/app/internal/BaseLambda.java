// Hands on to kotlin.jvm.internal.Lambda: the name this build's code calls it by.
package app.internal;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    protected BaseLambda(int arity) {
        super(arity);
    }
}
