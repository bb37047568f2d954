// Hands on to the Koin scope of an Android component (app.encoding.Scopes.of): the name this build's code calls it by.
package app.encoding;

import app.di.DependencyScope;

public final class KoinLookup {
    private KoinLookup() {
    }

    public static DependencyScope koinOf(Object component) {
        return Scopes.of(component);
    }
}
