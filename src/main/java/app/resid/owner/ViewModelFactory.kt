/*
 * A ViewModelProvider.Factory that passes each requested class, its creation extras and the
 * initializers given at construction to ViewModelCreator, then casts the result to T unchecked.
 */
package app.resid.owner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.ViewModelCreator

class ViewModelFactory(private vararg val initializers: ViewModelInitializer<*>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return ViewModelCreator.create(modelClass.kotlin, extras, *initializers) as T
    }
}
