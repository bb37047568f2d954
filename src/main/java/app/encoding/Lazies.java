// Hands on to kotlin.LazyKt.lazy: the name this build's code calls it by.
package app.encoding;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static LazyHandle lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new LazyHandle(LazyKt.lazy(mode, (Function0<Object>) initializer));
    }

    public static LazyHandle create(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return lazy(mode, initializer);
    }

    public static LazyHandle of(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return lazy(mode, initializer);
    }
}
