/*
 * Builds a cancelable dialog whose title and message travel in the fragment arguments, so they can
 * be read back from the same keys after the dialog is recreated; the two getters hand them to the
 * base dialog.
 */
package de.lanvivex.product.ui.dialog

import android.app.Dialog
import android.os.Bundle
import de.lanvivex.ui.component.dialog.DialogBase

class DialogCustomerChoice: DialogBase() {
    companion object {
        fun newInstance(title: String?, message: String?): DialogCustomerChoice {
            val dialogBasket = DialogCustomerChoice()
            dialogBasket.arguments = Bundle().apply {
                putString("dialog_title", title)
                putString("dialog_message", message)
            }
            return dialogBasket
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun getMessage(): String? {
        return arguments?.getString("dialog_message")
    }

    override fun getTitle(): String? {
        return arguments?.getString("dialog_title")
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Together with isCancelable, this lets a tap outside the window close the dialog, as well
        // as the back key.
        dialog.setCanceledOnTouchOutside(true)
    }
}
