// Hands on to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass: the name this build's code calls it by.
package app.internal;

import kotlin.jvm.internal.Reflection;

public final class Types {
    private Types() {
    }

    public static TypeRef of(Class<?> type) {
        return new TypeRef(Reflection.getOrCreateKotlinClass(type));
    }
}
