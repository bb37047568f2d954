// Hands on to kotlin.jvm.internal.Reflection: the name this build's code calls it by.
package y7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class r_2 {
    private r_2() {
    }

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
