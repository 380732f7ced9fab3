/*
 * Property delegate that, on an assignment while the shared BooleanFlag is disabled, enables the
 * flag and calls onFirstChange. It calls onChange after every assignment. Properties that share
 * one flag trigger onFirstChange once until the flag is reset.
 */
package app.cart.state

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ManagedObservableProperty<T>(
        private val manager: BooleanFlag,
        initialValue: T,
        private val onChange: (KProperty<*>, T, T) -> Unit,
        private val onFirstChange: (KProperty<*>, T, T) -> Unit
        ) : ObservableProperty<T>(initialValue) {

    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        if (!manager.enabled) {
            manager.enabled = true
            onFirstChange(property, oldValue, newValue)
        }
        // The base class returns true, so no assignment is vetoed, not even one that repeats the
        // old value.
        return super.beforeChange(property, oldValue, newValue)
    }

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        return onChange(property, oldValue, newValue)
    }

}
