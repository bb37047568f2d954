// Hands on to kotlin.jvm.functions.Function1 (onResult = invoke): the name this build's code calls it by.
package functions;

public interface ResultCallback {
    void onResult(Object value);
}
