package app.encoding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.DependencyScope
import app.internal.TypeRef
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

// Koin's view-model factory for a ViewModelStoreOwner: the factory producer of a
// ViewModelLazy (class, store of the owner, this factory), building the view model
// from its Koin definition in the given scope.
object ViewModels {
    @JvmStatic
    fun resolve(
        owner: ViewModelStoreOwner,
        clazz: KClass<out ViewModel>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?,
        scope: DependencyScope
    ): ViewModelProvider.Factory = KoinViewModelFactory(clazz, scope.scope, qualifier, parameters)

    @JvmStatic
    fun resolve(
        owner: ViewModelStoreOwner,
        type: TypeRef,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?,
        scope: DependencyScope
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        return resolve(owner, type.kclass as KClass<out ViewModel>, qualifier, parameters, scope)
    }
}
