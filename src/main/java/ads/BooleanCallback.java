// Hands on to kotlin.jvm.functions.Function1 (a callback told true or false): the name this build's code calls it by.
package ads;

public interface BooleanCallback {
    Object invoke(Object value);
}
