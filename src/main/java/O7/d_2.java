// Hands on to kotlinx.coroutines.Dispatchers.getIO (c = IO): the name this build's code calls it by.
package O7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private d_2() {
    }
}
