/*
 * Confirmation dialog with a cancel button and a confirm button titled for deleting a card.
 * Pressing the confirm button sends true back through ResultSender, and this listener sends
 * nothing for any other button.
 */
package de.lanvivex.checkout.ui.dialog

import android.content.DialogInterface

import de.lanvivex.ui.component.dialog.DialogBase

import unnamed.DialogButtonListener
import unnamed.R
import unnamed.ResultSender

class DialogCardConfirmation : DialogBase() {
    override val negativeButtonTitle: Int
        get() = R.string.cancel
    override val positiveButtonTitle: String
        get() = getString(R.string.card_title_delete)
    override val title: String
        get() = getString(R.string.pop_title_confirmation)

    override val dialogListener: DialogButtonListener = object : DialogButtonListener {

        override fun onButtonClick(dialog: DialogInterface, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> ResultSender(this@DialogCardConfirmation).takeOff(true)
                else -> Unit
            }
        }

    }

    companion object

}
