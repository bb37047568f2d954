// Hands on to kotlin.Lazy: the name this build's code calls it by.
package j7;

public interface c_2<T> extends kotlin.Lazy<T> {
}
