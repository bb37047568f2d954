// Hands on to kotlin.jvm.functions.Function1: the name this build's code calls it by.
package app.functions;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
