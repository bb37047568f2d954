// Hands on to kotlinx.coroutines.CoroutineScope: the name this build's code calls it by.
package H7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface u_2 extends CoroutineScope {

    /** The scope itself when it already has this name, else one with the same context. */
    static u_2 of(Object scope) {
        if (scope == null || scope instanceof u_2) {
            return (u_2) scope;
        }
        CoroutineScope real = (CoroutineScope) scope;
        return new u_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return real.getCoroutineContext();
            }
        };
    }
}
