/*
 * Dialog whose title and message come from the base class. It has a single go-to-cart button, and
 * pressing it sets true under "dialog_not_delivery_limit".
 */
package de.lanvivex.checkout.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import checkoutres.CheckoutStrings
import de.lanvivex.ui.component.dialog.DialogBase
import app.input.DialogButtonListener
import dialogresult.FragmentResult

class DialogNotDeliveryLimit : DialogBase() {

    override val clickListener: DialogButtonListener = object : DialogButtonListener {
        override fun onDialogButton(dialog: DialogInterface?, which: Int) {
            // The which code is ignored, so any button press yields true. A new FragmentResult is
            // created on each click.
            FragmentResult(this@DialogNotDeliveryLimit, "dialog_not_delivery_limit").setResult(true)
        }
    }

    fun getButtonListener(): DialogButtonListener = clickListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return getAlertBuilder()
            .setTitle(getTitle())
            .setMessage(getMessage())
            .setNegativeButton(CheckoutStrings.go_to_cart, getButtonListener())
            .create()
    }

    companion object
}
