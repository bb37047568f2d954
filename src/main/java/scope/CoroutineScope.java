// Hands on to kotlinx.coroutines.CoroutineScope: the name this build's code calls it by.
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
