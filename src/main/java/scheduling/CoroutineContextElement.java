// Hands on to a kotlinx.coroutines dispatcher (the coroutine context element the code holds): the name this build's code calls it by.
package scheduling;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextElement {
    public final CoroutineContext context;

    public CoroutineContextElement(CoroutineContext context) {
        this.context = context;
    }
}
