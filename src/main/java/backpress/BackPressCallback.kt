/*
 * Runs the given back action, then unregisters itself so it handles one press.
 */
package backpress

import androidx.activity.OnBackPressedCallback

class BackPressCallback(
    isEnabled : Boolean,
    private val onBack: () -> Unit
) : OnBackPressedCallback(isEnabled) {
    override fun handleOnBackPressed() {
        onBack()
        remove()
    }
}
