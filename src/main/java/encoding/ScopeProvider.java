// Hands on to the Koin scope of a component (app.encoding.Scopes): the name this build's code calls it by.
package encoding;

import app.di.DependencyScope;
import app.encoding.Scopes;

public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static DependencyScope get(Object owner) {
        return Scopes.of(owner);
    }
}
