// Hands on to kotlin.jvm.internal.Lambda: the name this build's code calls it by.
package app.lang;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
