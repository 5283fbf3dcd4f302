package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import kotlin.reflect.KClass
import org.koin.core.scope.Scope

/**
 * Builds view models through Koin so the factory can resolve dependencies from the given fragment
 * scope.
 */
object ViewModelCreator {
    @JvmStatic
    fun <T : ViewModel> createViewModel(
        clazz: KClass<T>,
        viewModelStore: ViewModelStore,
        creationExtras: CreationExtras,
        scope: Scope
    ): T {
        val viewModelClass = clazz.java
        val factory = KoinViewModelFactory(clazz, scope, null, null)
        val provider = ViewModelProvider(viewModelStore, factory, creationExtras)
        // Non-default scopes keep their view models under a key built from the scope id and class
        val key = if (scope.isRoot) null else "${scope.id}_${viewModelClass.name}"
        // A keyed get keeps a separate instance per scope id and class in the same store; the default scope
        // shares the class-based entry.
        return key?.let {
            provider.get(it, viewModelClass)
        } ?: run {
            provider.get(viewModelClass)
        }
    }
}
