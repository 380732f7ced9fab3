/*
 * Runs a one-time hook the first time a bottom sheet reaches expanded or half-expanded, then
 * passes every state change on to the subclass.
 */
package bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class OnceExpandedCallback : BaseSheetCallback() {

    private var triggered = false

    final override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            if (!triggered) {
                onTrigger()
                // The flag is set only after onTrigger returns, so if onTrigger throws, the next
                // expanded state runs it again.
                triggered = true
            }
        }

        onSheetStateChanged(bottomSheet, newState)
    }

    abstract fun onTrigger()

    abstract fun onSheetStateChanged(bottomSheet: View, newState: Int)

}
