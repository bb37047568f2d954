// Hands on to kotlinx.coroutines.Dispatchers: the name this build's code calls it by.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final scheduling.DefaultScheduler defaultScheduler = new scheduling.DefaultScheduler();
    /** The Dispatchers object as a context element (ImageViewModel reads it into an unused local): the default dispatcher. */
    public static final schedulers.CoroutineContextElement INSTANCE = new schedulers.CoroutineContextElement(Default);

    private Dispatchers() {
    }
}
