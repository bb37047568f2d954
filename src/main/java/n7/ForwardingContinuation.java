// Hands on to kotlin.coroutines.Continuation: the name this build's code calls it by.
package n7;

import kotlin.coroutines.CoroutineContext;

// A library continuation under the names this build's code uses.
final class ForwardingContinuation implements c_2<Object> {
    private final kotlin.coroutines.Continuation<Object> delegate;

    @SuppressWarnings("unchecked")
    ForwardingContinuation(kotlin.coroutines.Continuation<?> delegate) {
        this.delegate = (kotlin.coroutines.Continuation<Object>) delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
