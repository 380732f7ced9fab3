/*
 * Keeps a nullable FormValidator for a fragment and drives it from the fragment's view lifecycle.
 * Construction subscribes to every new view lifecycle owner. On resume it calls attachListeners,
 * and on destroy it calls detachListeners and drops the value. Property reads and writes go
 * straight to one private field.
 */
package app.fragment.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.delegate.ReadWriteDelegate
import app.form.FormValidator
import kotlin.reflect.KProperty

/**
 * Holds a value bound to the fragment's view lifecycle: it is resumed with the view
 * and detached and cleared when the view is destroyed.
 */
class FragmentViewBindingDelegate(
    fragment: Fragment
) : ReadWriteDelegate<Fragment, FormValidator?> {

    private var binding: FormValidator? = null

    init {
        // The fragment itself is the LiveData owner, so the subscription lasts as long as the
        // fragment. Each view the fragment creates gets its own lifecycle observer.
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            Observer<LifecycleOwner> {
                observeViewLifecycle(it)
            }
        )
    }

    private fun observeViewLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                override fun onDestroy(owner: LifecycleOwner) {
                    binding?.detachListeners()
                    binding = null
                    lifecycleOwner.lifecycle.removeObserver(this)
                }

                override fun onResume(owner: LifecycleOwner) {
                    binding?.attachListeners()
                }
            }
        )
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>) = binding
    /**
     * Storing a value does not attach its listeners; that happens at the next onResume of the
     * current view.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: FormValidator?) {
        binding = value
    }
}
