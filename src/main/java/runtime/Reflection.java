// Hands on to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass: the name this build's code calls it by.
package runtime;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass<?> getOrCreateKotlinClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
