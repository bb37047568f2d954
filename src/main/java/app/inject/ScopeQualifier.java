// Hands on to a Koin scope (app.di.DependencyScope) as the view-model lookups of HomeScreen's lazies take it: the name
// this build's code calls it by.
package app.inject;

import app.di.DependencyScope;

public final class ScopeQualifier {
    public final DependencyScope scope;

    public ScopeQualifier(DependencyScope scope) {
        this.scope = scope;
    }
}
