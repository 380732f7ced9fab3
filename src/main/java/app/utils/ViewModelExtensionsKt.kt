/*
 * Gets ViewModels from a provider by optional key and builds saved-state factories from a lambda.
 */
package app.utils

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

fun ViewModelProvider.getViewModel(
    key: String?,
    modelClass: Class<out ViewModel>
) = when (key) {
    // A null key uses the provider's default key for the class. Any other key gets its own
    // instance.
    null -> get(modelClass)
    else -> get(
        key = key,
        modelClass = modelClass
    )
}


inline fun <reified VM : ViewModel> viewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    crossinline factoryProducer: (SavedStateHandle) -> VM
): AbstractSavedStateViewModelFactory =
    object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        // Every request gets factoryProducer's result for the handle, whatever key or modelClass
        // is asked for. The cast to T is unchecked.
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ) = factoryProducer(handle) as T
    }
