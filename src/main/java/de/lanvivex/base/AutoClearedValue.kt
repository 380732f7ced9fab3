/*
 * Property delegate that holds a non-null value for a fragment's view and drops it when the view
 * lifecycle reaches onDestroy. setValue registers the delegate on the view lifecycle, onDestroy
 * nulls the value, and getValue then throws until a new value is set.
 */
package de.lanvivex.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any> :
    ReadWriteProperty<Fragment, T>,
    DefaultLifecycleObserver {
    private var value: T? = null

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T {
        return value
            ?: error("Trying to call an auto-cleared value outside of the view lifecycle.")
    }

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: T
    ) {
        // viewLifecycleOwner throws when the fragment has no view, so the value may only be set
        // while a view exists.
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        this.value = value
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
        super.onDestroy(owner)
    }
}
