package de.lanvivex.ui.component.impression

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.Clearable

/**
 * Property delegate that ties its value to the view lifecycle of the containing [Fragment];
 * the value is cleared and dropped by the lifecycle callback.
 */
class AutoClearedImpression<T : Clearable>(private val initializer: (() -> T)? = null) :
  ReadWriteProperty<Fragment, T>,
  DefaultLifecycleObserver {

    private var value: T? = null

    /**
     * When the view lifecycle is destroyed, the value is cleared and dropped, so the next
     * read builds a fresh one from the initializer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
      value?.clear()
      value = null
      super.onDestroy(owner)
    }

    /**
     * Reading with no view throws, because viewLifecycleOwner needs a view. Only a DESTROYED
     * lifecycle fails the INITIALIZED check.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
      value?.let { return it }

      val lifecycle = thisRef.viewLifecycleOwner.lifecycle
      if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
        throw IllegalStateException("Fragment might have been destroyed or not initialized yet")
      }

      // Without an initializer, a dropped value cannot be rebuilt and the read throws.
      initializer?.invoke()?.also { initializedValue ->
        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
        this.value = initializedValue
        thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        return initializedValue
      }

      throw IllegalStateException("Trying to call an auto-cleared value outside of the view lifecycle.")
    }

    /**
     * Re-registers on the current view lifecycle, which may differ from the one seen at the last
     * assignment.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
      thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
      this.value = value
      thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
    }
}
