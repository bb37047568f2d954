// Hands on to kotlinx.coroutines.CoroutineScope: the name this build's code calls it by.
package coroutines;

public interface CoroutineScope extends H7.u_2 {
}
