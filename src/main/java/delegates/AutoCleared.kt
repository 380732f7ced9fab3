/*
 * The returned delegate holds one value and watches the fragment's view lifecycle, dropping the
 * value when that lifecycle is destroyed. Each set registers the observer again on the current
 * view lifecycle.
 */
package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A nullable fragment value, set while the view exists and dropped when the view is destroyed. */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T?> =
    object : ReadWriteProperty<Fragment, T?>, DefaultLifecycleObserver {
        private var value: T? = null

        // Reads give null, not an error, once the view is gone.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = value

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
            // Removing before adding keeps one registration; viewLifecycleOwner throws when no
            // view exists, so set only while the view is alive.
            thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
            this.value = value
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            value = null
        }
    }
