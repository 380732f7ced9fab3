/*
 * Collects one ViewModel initializer per class and turns them into a factory through
 * ViewModelCreator.
 */
package app.resid.owner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.ViewModelCreator
import app.coroutine.qualifiedNameOf
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

    fun addInitializer(
        clazz: KClass<*>,
        initializer: (CreationExtras) -> ViewModel,
    ) {
        // A second initializer for the same class throws IllegalArgumentException naming that
        // class, so each class maps to exactly one creator.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${
                qualifiedNameOf(clazz)
            }."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    fun build(): ViewModelProvider.Factory = ViewModelCreator.factoryOf(initializers.values)
}
