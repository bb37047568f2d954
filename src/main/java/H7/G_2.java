// Hands on to kotlinx.coroutines.Dispatchers (a = Default): the name this build's code calls it by.
package H7;

import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final O7.e_2 a = new O7.e_2(Dispatchers.getDefault());

    private G_2() {
    }
}
