package scopes

import app.di.DependencyScope
import app.encoding.Scopes

/** The Koin scope of a screen, for its view-model factory. */
object ScopeResolver {
    @JvmStatic
    fun resolve(owner: Any): DependencyScope = Scopes.of(owner)
}
