// Hands on to kotlinx.coroutines.CoroutineScope: the name this build's code calls it by.
package app.concurrent;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
