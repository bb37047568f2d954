// Hands on to kotlinx.coroutines.Dispatchers.getIO: the name this build's code calls it by.
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoContext {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoContext() {
    }
}
