// Hands on to kotlin.Lazy: the name this build's code calls it by.
package lazyinit;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
