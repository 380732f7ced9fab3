/*
 * Property delegate that holds a non-null value for an activity and drops it when the activity
 * reaches onDestroy. setValue registers the delegate on the activity lifecycle, onDestroy nulls
 * the value, and getValue then throws until a new value is set.
 */
package de.lanvivex.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityClearedValue<T : Any> :
    ReadWriteProperty<AppCompatActivity, T>,
    DefaultLifecycleObserver {
    private var value: T? = null

    override fun getValue(
        thisRef: AppCompatActivity,
        property: KProperty<*>
    ): T {
        return value
            ?: error("Trying to call an auto-cleared value outside of the view lifecycle.")
    }

    override fun setValue(
        thisRef: AppCompatActivity,
        property: KProperty<*>,
        value: T
    ) {
        // Removing before adding leaves one registration when the value is reassigned.
        thisRef.lifecycle.removeObserver(this)
        this.value = value
        thisRef.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
        super.onDestroy(owner)
    }
}
