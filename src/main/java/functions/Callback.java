// Hands on to kotlin.jvm.functions.Function1: the name this build's code calls it by.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
