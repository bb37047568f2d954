package app.di

import app.internal.TypeRef
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// A Koin scope as the app's lookups call it: get(qualifier, parameters, class).
class DependencyScope(val scope: Scope) {
    fun get(qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, clazz: KClass<*>): Any =
        scope.get(clazz, qualifier, parameters)

    // (parameters as any Function0: the app's parameter suppliers are declared Function0<Object>)
    @Suppress("UNCHECKED_CAST")
    fun get(qualifier: Qualifier?, parameters: Function0<*>?, type: TypeRef): Any =
        get(qualifier, parameters as (() -> ParametersHolder)?, type.kclass)
}
