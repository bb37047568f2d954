// Hands on to org.koin.core.parameter.ParametersHolderKt.parametersOf: the name this build's code calls it by.
package app.encoding;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static ParametersHolder lookup(Object... parameters) {
        return ParametersHolderKt.parametersOf(parameters);
    }

    /** Koin's view-model factory of the class in the scope (app.encoding.ViewModels.resolve), as HomeScreen's lazies ask. */
    public static androidx.lifecycle.ViewModelProvider.Factory resolve(androidx.lifecycle.ViewModelStoreOwner owner,
            app.internal.TypeRef type, org.koin.core.qualifier.Qualifier qualifier,
            kotlin.jvm.functions.Function0<ParametersHolder> parameters, app.inject.ScopeQualifier scope) {
        return ViewModels.resolve(owner, type, qualifier, parameters, scope.scope);
    }
}
