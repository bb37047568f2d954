// Hands on to kotlinx.coroutines.Dispatchers.getIO(): the name this build's code calls it by.
package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoContext {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
    public static final CoroutineDispatcher IO = INSTANCE;

    private IoContext() {
    }
}
