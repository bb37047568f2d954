// Hands on to Koin's scope lookup (app.encoding.Scopes / DependencyScope.get): the name this build's code calls it by.
package app.encoding;

import app.di.DependencyScope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public final class ServiceLocator {
    public final DependencyScope scope;

    private ServiceLocator(DependencyScope scope) {
        this.scope = scope;
    }

    public static ServiceLocator from(Object owner) {
        return new ServiceLocator(Scopes.of(owner));
    }

    public static ServiceLocator forScope(Object owner) {
        return from(owner);
    }

    public static ServiceLocator of(Object owner) {
        return from(owner);
    }

    /** get(qualifier, parameters, class) of the owner's Koin scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object a(Qualifier qualifier, Function0 parameters, KClass type) {
        return this.scope.get(qualifier, parameters, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object resolve(Qualifier qualifier, Function0 parameters, KClass type) {
        return this.scope.get(qualifier, parameters, type);
    }
}
