// Hands on to kotlinx.coroutines.Dispatchers.IO: the name this build's code calls it by.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskScheduler {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();

    private TaskScheduler() {
    }
}
