// Hands on to kotlinx.coroutines.Dispatchers.IO: the name this build's code calls it by.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoContext {
    public static final CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    public static final CoroutineDispatcher IO = instance;
    public static final CoroutineDispatcher INSTANCE = instance;

    private IoContext() {
    }
}
