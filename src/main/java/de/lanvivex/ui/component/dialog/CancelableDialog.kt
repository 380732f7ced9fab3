/*
 * A DialogBase subclass that the user can dismiss with the back key or by touching outside it.
 * create stores the title and message in the fragment arguments.
 */
package de.lanvivex.ui.component.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle

class CancelableDialog : DialogBase() {

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Set after super so this value replaces whatever super.setupDialog set.
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so this replaces whatever cancelable value super set.
        isCancelable = true
    }

    companion object {
        /**
         * Stores the strings under the dialog_title and dialog_message argument keys.
         */
        fun create(
                title: String,
                message: String
        ): CancelableDialog = CancelableDialog().apply {
            arguments = (Bundle().apply {
                putString("dialog_title", title)
                putString("dialog_message", message)
            })
        }
    }
}
