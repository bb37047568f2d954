// Hands on to kotlinx.coroutines.Dispatchers: the name this build's code calls it by.
package tasks;

import schedulers.CoroutineContextElement;

public final class Dispatchers {
    public static final CoroutineContextElement DEFAULT = new CoroutineContextElement(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
