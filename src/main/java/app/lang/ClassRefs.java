// Hands on to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass: the name this build's code calls it by.
package app.lang;

import kotlin.jvm.internal.Reflection;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
