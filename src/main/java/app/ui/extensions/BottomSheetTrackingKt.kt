/*
 * Tracks how long a bottom sheet takes to move by attaching a state callback. A named trace starts
 * when the sheet begins settling and ends when it reaches an expanded, half-expanded, collapsed or
 * hidden state. The trace name is fetched once, when tracking is attached, and both reports use
 * it.
 */
package app.ui.extensions

import android.view.View
import app.reporting.ErrorReporter
import app.utils.ResourceNameProvider
import bottomsheet.BaseSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.trackBottomSheetState() {
    val uriName = ResourceNameProvider().provide(1)
    addBottomSheetCallback(object : BaseSheetCallback() {

        private var isExpanded = false
        // Set only by reportStart and cleared by reportEnd, so each end report follows a start.
        private var isTrackingStarted = false

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            super.onStateChanged(bottomSheet, newState)

            // Other states, such as dragging, change nothing.
            when (newState) {
                BottomSheetBehavior.STATE_SETTLING -> reportStart()

                // Expanded states end the trace and mark the sheet as expanded.
                BottomSheetBehavior.STATE_HALF_EXPANDED,
                BottomSheetBehavior.STATE_EXPANDED -> {
                    isExpanded = true
                    reportEnd()
                }

                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN -> {
                    isExpanded = false
                    reportEnd()
                }
            }
        }

        private fun reportStart() {
            ErrorReporter().startTrace(uriName)
            isTrackingStarted = true
        }

        private fun reportEnd() {
            // A final state reached with no trace open sends nothing, so repeated final states
            // never end a trace twice.
            if (isTrackingStarted) {
                isTrackingStarted = false
                ErrorReporter().endTrace(uriName)
            }
        }
    })
}
