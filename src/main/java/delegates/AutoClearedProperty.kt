/*
 * Holds the value, registers itself again on the owner's lifecycle on each set and nulls the value
 * on destroy; reading before a set or after destroy throws.
 */
package delegates

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A value held until its owner (activity or fragment) is destroyed. */
class AutoClearedProperty<T : Any> : ReadWriteProperty<LifecycleOwner, T>, DefaultLifecycleObserver {
    private var value: T? = null

    /**
     * error throws an IllegalStateException with this message.
     */
    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T =
        value ?: error("Trying to call an auto-cleared value outside of the owner's lifecycle.")

    override fun setValue(thisRef: LifecycleOwner, property: KProperty<*>, value: T) {
        // Removing first means repeated sets leave a single observer.
        thisRef.lifecycle.removeObserver(this)
        this.value = value
        thisRef.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        value = null
    }
}
