// Hands on to Koin's getKoinScope (through app.encoding.Scopes): the name this build's code calls it by.
package app.encoding;

import app.di.DependencyScope;

public final class ScopeLookup {
    private ScopeLookup() {
    }

    public static DependencyScope scopeOf(Object owner) {
        return Scopes.of(owner);
    }
}
