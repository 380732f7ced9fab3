/*
 * Base bottom sheet fragment that inflates the given layout and hands its dialog wiring to a
 * BottomSheetDialogController. In onCreateView it passes itself to the controller for listener
 * attachment and registers itself as a DialogCallback, then shows the system bars. In onStart it
 * asks the controller to set up the sheet behavior. Its own callback methods do nothing, so
 * subclasses override them to react.
 */
package de.lanvivex.ui.component.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import app.callbacks.DialogCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.dialog.BottomSheetDialogController
import app.ui.extensions.showSystemBars

abstract class BaseBottomSheetFragment(@LayoutRes contentLayoutId: Int) :
    BottomSheetDialogFragment(contentLayoutId),
    DialogCallback {

    /**
     * The three DialogCallback methods are no-ops here, so the registered callback has no effect
     * unless a subclass overrides them.
     */
    override fun onDialogShown() = Unit

    private val dispatcher =
        BottomSheetDialogController()

    override fun onDialogDismissed() = Unit
    open fun attachDialog(dialog: DialogFragment) {
        dispatcher.setupBehavior(dialog)
    }

    open fun addCallback(callback: DialogCallback) {
        dispatcher.attachCallback(callback)
    }

    /**
     * Despite its name, this calls the controller's attachDialogListeners.
     */
    open fun detachDialog(dialog: DialogFragment) {
        dispatcher.attachDialogListeners(dialog)
    }

    override fun onDialogCancelled() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view from super is returned unchanged; the wiring runs as a side effect once the
        // view exists.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            detachDialog(this)
            addCallback(this)
            showSystemBars()
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart, so behavior setup repeats on every start of the fragment.
        attachDialog(this)
    }
}
