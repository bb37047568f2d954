// Hands on to kotlin.coroutines.Continuation: the name this build's code calls it by.
package n7;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {

    // The continuation itself when it already has this name, else one that forwards to it.
    static c_2 of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return new ForwardingContinuation(continuation);
    }
}
