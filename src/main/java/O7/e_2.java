// Hands on to kotlinx.coroutines.CoroutineDispatcher (the default scheduler): the name this build's code calls it by.
package O7;

import kotlinx.coroutines.CoroutineDispatcher;

public final class e_2 {
    public final CoroutineDispatcher dispatcher;

    public e_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
