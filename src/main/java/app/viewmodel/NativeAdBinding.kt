// Hands on to androidx.lifecycle.ViewModelLazy: the name this build's code calls it by.
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

// The view model of class `viewModelClass` in the store `storeProducer` gives, made by the factory `factoryProducer` gives.
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <VM : ViewModel> NativeAdBinding(
    viewModelClass: KClass<VM>,
    storeProducer: () -> Any,
    factoryProducer: () -> Any
): Lazy<VM> = ViewModelLazy(viewModelClass, { storeProducer() as ViewModelStore }, { factoryProducer() as ViewModelProvider.Factory })
