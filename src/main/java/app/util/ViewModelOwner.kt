// Hands on to app.encoding.Scopes.of (the component's Koin scope): the name this build's code calls it by.
package app.util

import app.di.DependencyScope
import app.encoding.Scopes

// The Koin scope of `owner`, as the view-model factory lookups (ProviderFactory) take it.
@Suppress("FunctionName")
fun ViewModelOwner(owner: Any): DependencyScope = Scopes.of(owner)
