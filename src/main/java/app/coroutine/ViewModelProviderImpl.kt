/*
 * Returns the ViewModel stored under a key, creating one through the factory and storing it when
 * the key holds nothing or an instance of another class.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

internal class ViewModelProviderImpl(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val defaultExtras: CreationExtras,
) {
    val lock = SyncLock()

    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelKeys.defaultKey(modelClass), // Default key if not provided
    ): T {
        // Holding the lock across lookup and creation means concurrent callers with the same key
        // get the same instance.
        return synchronized(lock) {
            val baseStore = store
            val viewModel: ViewModel? = baseStore.get(key)

            // Check for a valid existing ViewModel
            if (modelClass.isInstance(viewModel)) {
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
                @Suppress("UNCHECKED_CAST")
                viewModel as T
            } else {
                // Create a new ViewModel
                val extras = MutableCreationExtras(defaultExtras)
                // The key goes into a copy of defaultExtras, so the factory can read it while
                // defaultExtras stays unchanged.
                extras[ViewModelProvider.VIEW_MODEL_KEY] = key
                val newViewModel = ViewModelCreator.create(factory, modelClass, extras)
                // put overwrites whatever the key held, including a ViewModel of another class.
                baseStore.put(key, newViewModel)
                newViewModel as T
            }
        }
    }
}
