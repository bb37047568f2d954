// Hands on to kotlin.jvm.functions.Function1 (a callback told true or false): the name this build's code calls it by.
package app.ads;

public interface BooleanCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    /** = invoke (the name some callers use). */
    default Object b(Object value) {
        return invoke(value);
    }
}
