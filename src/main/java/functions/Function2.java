// Hands on to kotlin.jvm.functions.Function2: the name this build's code calls it by.
package functions;

// (the library's interface is named in full: an import of it would clash with this interface's own name)
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
