// Hands on to kotlinx.coroutines.Dispatchers.getIO(): the name this build's code calls it by.
package app.scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoScheduler {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoScheduler() {
    }
}
