// Hands on to kotlin.Lazy: the name this build's code calls it by.
package lang;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
