// Hands on to kotlin.coroutines.Continuation: the name this build's code calls it by.
package n7;

public interface c_2<T> extends Continuation<T> {
}
