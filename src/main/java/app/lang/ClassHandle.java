// Hands on to kotlin.reflect.KClass (through app.internal.TypeRef, which the app's Koin lookups take): the name this
// build's code calls it by.
package app.lang;

import app.internal.TypeRef;

import kotlin.reflect.KClass;

public class ClassHandle extends TypeRef {
    public ClassHandle(KClass<?> kclass) {
        super(kclass);
    }
}
