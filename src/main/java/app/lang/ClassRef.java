// Hands on to kotlin.reflect.KClass: the name this build's code calls it by.
package app.lang;

import kotlin.reflect.KClass;

// A Kotlin class reference, for the app's Koin module.
public final class ClassRef {
    public final KClass<?> kclass;

    public ClassRef(KClass<?> kclass) {
        this.kclass = kclass;
    }
}
