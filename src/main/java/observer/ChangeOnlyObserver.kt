/*
 * Passes a value to onNewValue unless it is the same instance as the last one passed, so equal but
 * distinct objects still pass.
 */
package observer

import androidx.lifecycle.Observer

class ChangeOnlyObserver<T>(private val onNewValue: (T) -> Unit) : Observer<T> {

    private var lastValue: T? = null

    override fun onChanged(newValue: T) {
        if (newValue !== lastValue) {
            lastValue = newValue
            onNewValue(newValue)
        }
    }
}
