// Hands on to kotlinx.coroutines.Dispatchers.Default (its scheduler): the name this build's code calls it by.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultScheduler {
    public final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
