// Hands on to kotlin.jvm.functions.Function1: the name this build's code calls it by.
package functions;

// (the library's interface is named in full: an import of it would clash with this interface's own name)
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
