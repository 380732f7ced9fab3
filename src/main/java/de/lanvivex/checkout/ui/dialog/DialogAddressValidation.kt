/*
 * Dialog fragment that joins the address-book error messages from its arguments into one message.
 * It reports the user's choice under the result key "address_validation": true for the edit button
 * and false for the cancel button.
 */
package de.lanvivex.checkout.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import checkoutres.CheckoutStrings
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.ui.component.dialog.BaseDialogFragment
import app.input.DialogButtonListener
import dialogresult.FragmentResult

class DialogAddressValidation : BaseDialogFragment() {

    private var clickListener: DialogButtonListener = object : DialogButtonListener {
        override fun onDialogButton(dialog: DialogInterface?, which: Int) {
            // Any other button code, such as neutral, sets no result.
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> dialogResult.setResult(true)
                DialogInterface.BUTTON_NEGATIVE -> dialogResult.setResult(false)
            }
        }
    }

    val dialogResult by lazy { FragmentResult(this, "address_validation") }

    val addressError by lazy {
        // A missing argument, or one of another type, gives null, and the dialog then shows an
        // empty message.
        arguments?.get("dialog_exception") as? AddressbookError
    }

    fun getButtonListener(): DialogButtonListener = clickListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each message gets a trailing newline, so errors "A" and "B" become "A\nB\n".
        val sb = StringBuilder()
        addressError?.addressBookErrors?.forEach {
            sb.append(it.message)
            sb.append("\n")
        }
        return getAlertBuilder()
            .setTitle("Error")
            .setMessage(sb)
            .setPositiveButton(CheckoutStrings.edit, getButtonListener())
            .setNegativeButton(CheckoutStrings.cancel, getButtonListener())
            .create()
    }

    companion object
}
