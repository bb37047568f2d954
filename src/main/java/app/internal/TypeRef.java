// Hands on to kotlin.reflect.KClass: the name this build's code calls it by.
package app.internal;

import kotlin.reflect.KClass;

// A Kotlin class reference, for the app's Koin lookups.
public class TypeRef {
    public final KClass<?> kclass;

    public TypeRef(KClass<?> kclass) {
        this.kclass = kclass;
    }
}
