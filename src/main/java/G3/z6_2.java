// Hands on to kotlin.LazyKt.lazy: the name this build's code calls it by.
package G3;

import app.encoding.LazyHandle;
import app.encoding.Lazies;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class z6_2 {
    private z6_2() {
    }

    public static LazyHandle a(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return Lazies.lazy(mode, initializer);
    }
}
