/*
 * Holds an ImpressionTracker as a Fragment property delegate whose lifetime follows the fragment's
 * view lifecycle. The first read creates the tracker through the initializer and registers this
 * object as an observer of the view lifecycle. onDestroy then releases and clears the tracker, so
 * a read during a later view creates a new one.
 */
package app.impression

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue(
    private val initializer: (() -> ImpressionTracker)? = null,
) : ReadWriteProperty<Fragment, ImpressionTracker>, DefaultLifecycleObserver {
    private var binding: ImpressionTracker? = null

    private fun getBinding(thisRef: Fragment): ImpressionTracker {
        binding?.let {
            return it
        } ?: let {
            // Only the DESTROYED state fails this check, because every other lifecycle state ranks
            // at or above INITIALIZED.
            if (thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                return initializer?.invoke()?.also {
                    // Replace the view lifecycle owner observer to track onDestroy
                    thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
                    binding = it
                    thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
                } ?: throw IllegalStateException("Trying to call an auto-cleared value outside of the view lifecycle.")
            } else {
                throw IllegalStateException("Fragment might have been destroyed or not initialized yet")
            }
        }
    }

    private fun setBinding(thisRef: Fragment, newImpressionTracker: ImpressionTracker) {
        // Removing before adding keeps this observer registered once, on the current view
        // lifecycle.
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        binding = newImpressionTracker
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ImpressionTracker = getBinding(thisRef)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: ImpressionTracker) = setBinding(thisRef, value)

    override fun onDestroy(owner: LifecycleOwner) {
        binding?.release()
        binding = null
        super.onDestroy(owner)
    }
}
