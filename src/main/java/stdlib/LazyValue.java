// Hands on to kotlin.Lazy: the name this build's code calls it by.
package stdlib;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
