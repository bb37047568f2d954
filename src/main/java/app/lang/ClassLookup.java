// Hands on to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass: the name this build's code calls it by.
package app.lang;

import kotlin.jvm.internal.Reflection;

public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassHandle of(Class<?> type) {
        return new ClassHandle(Reflection.getOrCreateKotlinClass(type));
    }
}
