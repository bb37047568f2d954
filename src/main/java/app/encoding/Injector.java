// Hands on to the Koin scope of a component (app.encoding.Scopes): the name this build's code calls it by.
package app.encoding;

import app.di.DependencyScope;

public final class Injector {
    private Injector() {
    }

    public static DependencyScope scopeOf(Object owner) {
        return Scopes.of(owner);
    }
}
