/*
 * Shows the Braintree error dialog with its own theme. Its state comes from the arguments bundle
 * filled by the factory, and the positive button is routed to an error dialog presenter held by
 * the fragment.
 */
package de.lanvivex.checkout.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import de.lanvivex.ui.component.dialog.DialogBase
import unnamed.DialogClickListener
import unnamed.ErrorDialogPresenter
import unnamed.RStyle

class DialogBraintreeError : DialogBase() {
    private val presenter = ErrorDialogPresenter()
    private var themeResId = RStyle.BraintreeErrorDialog
    /**
     * Public and mutable, so a caller can swap in another handler. The default forwards only the
     * positive button and ignores every other button.
     */
    var buttonListener = DialogClickListener { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
            getDialogPresenter().onOkClick()
        }
    }

    override fun getClickListener(): DialogClickListener = buttonListener

    override fun getDialogStyle(): Int = themeResId

    override fun getDialogPresenter() = presenter

    companion object {

        /**
         * A null title or message is stored as an empty string. The message has each newline
         * replaced by two break tags, so "a\nb" becomes "a<br /><br />b". The code goes under
         * "error_code".
         */
        fun create(title: String?, message: String?, code: String): DialogBraintreeError {
            return DialogBraintreeError().apply {
                arguments = Bundle().apply {
                    putString("dialog_title", title ?: "")
                    putString("dialog_message", message?.replace("\n", "<br /><br />") ?: "")
                    putString("error_code", code)
                }
            }
        }
    }
}
