/*
 * Drives the bottom sheet behind a DialogFragment. setupBehavior finds the behavior on the
 * fragment view's parent and opens the sheet fully expanded, skipping the collapsed state.
 * attachDialogListeners forwards show, cancel and dismiss events to the attached callback, which
 * is read when each event fires, so it can be attached later.
 */
package app.ui.dialog

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.callbacks.DialogCallback
import app.ui.extensions.trackBottomSheetState
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetDialogController {

    var behavior: BottomSheetBehavior<*>? = null
    var callback: DialogCallback? = null

    fun setupBehavior(dialog: DialogFragment) {
        // The fragment view must already sit in a ViewGroup parent, or the cast throws.
        behavior = BottomSheetBehavior.from(dialog.view?.parent as ViewGroup)
        behavior?.skipCollapsed = true
        behavior?.trackBottomSheetState()
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun attachCallback(callback: DialogCallback) { this.callback = callback }


    fun attachDialogListeners(dialog: DialogFragment) {
        dialog.dialog?.setOnShowListener {
            (dialog.view?.parent as? ViewGroup)?.let { behavior = BottomSheetBehavior.from(it) }

            callback?.onDialogShown()
        }

        dialog.dialog?.setOnCancelListener {
            callback?.onDialogCancelled()
            // A cancel also dismisses the fragment, which then fires the dismiss callback.
            dialog.dismissAllowingStateLoss()
        }

        dialog.dialog?.setOnDismissListener { callback?.onDialogDismissed() }
    }
}
