// Hands on to Koin's scope of an Android component (app.encoding.Scopes.of): the name this build's code calls it by.
package encoding;

import app.di.DependencyScope;
import app.encoding.Scopes;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static DependencyScope create(Object owner) {
        return Scopes.of(owner);
    }
}
