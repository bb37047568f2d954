// Hands on to kotlin.LazyThreadSafetyMode: the name this build's code calls it by.
package j7;

import kotlin.LazyThreadSafetyMode;

public final class d_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private d_2() {
    }
}
