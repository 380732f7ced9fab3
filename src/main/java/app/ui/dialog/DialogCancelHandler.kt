/*
 * Makes the Back key cancel a DialogFragment's dialog and reports each cancel to a click listener
 * as a negative button press, while touches outside the dialog do not cancel it. configureDialog
 * must run after the fragment's dialog exists. When the dialog is null it changes nothing and
 * returns null.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import app.input.DialogButtonListener

class DialogCancelHandler {

    private var canceledOnTouchOutside: Boolean = false
    /**
     * With the default listener, a reported cancel has no effect.
     */
    private var clickListener: DialogButtonListener = DefaultClickListener

    private object DefaultClickListener : DialogButtonListener {
        override fun onDialogButtonClick(di: DialogInterface, which: Int) {}
    }

    fun configureDialog(dialog: DialogFragment): Dialog? {
        val dialogInstance = dialog.dialog

        dialogInstance?.apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)

            setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false

                // While the fragment is not resumed, Back is left to the default handling.
                if (!dialog.isResumed) return@setOnKeyListener false
                this@DialogCancelHandler.cancel(this)

                return@setOnKeyListener true
            }
        }

        return dialogInstance
    }

    // Reports the cancel as a negative button click.
    fun cancel(dialog: DialogInterface) {
        clickListener.onClick(dialog, -2)
    }
}
