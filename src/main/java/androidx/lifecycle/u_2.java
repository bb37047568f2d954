// Hands on to androidx.lifecycle.LifecycleCoroutineScope: the name this build's code calls it by.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends H7.u_2, scopes.ViewModelScope {

    /** A scope with the context (job and dispatcher) of the given one. */
    static u_2 of(CoroutineScope scope) {
        return new u_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
