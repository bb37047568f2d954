// Hands on to the Koin scope of an Android component (getKoinScope().get) through app.encoding.Scopes: the name this build's code calls it by.
package G3;

import app.di.DependencyScope;
import app.encoding.Scopes;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

// b6_2.a(component) is the component's Koin scope; its a(qualifier, parameters, class) gets an instance.
public final class b6_2 {
    private final DependencyScope scope;

    private b6_2(DependencyScope scope) {
        this.scope = scope;
    }

    public static b6_2 a(Object component) {
        return new b6_2(Scopes.of(component));
    }

    public Object a(Qualifier qualifier, Function0 parameters, KClass type) {
        return scope.get(qualifier, parameters, type);
    }
}
