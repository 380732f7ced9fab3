/*
 * Shows a Braintree payment error whose text comes from the arguments set by newInstance. A
 * positive-button press is forwarded to the presenter, and dismissing the dialog takes it off the
 * back stack within the payment flow scope.
 */
package de.lanvivex.payment.gateway.fragment.braintree

import android.content.DialogInterface
import android.os.Bundle
import de.lanvivex.ui.component.dialog.DialogBase
import unnamed.BackstackWrapper
import unnamed.DialogClickListener
import unnamed.ErrorDialogPresenter
import unnamed.PaymentFlowScope
import unnamed.Styles

class DialogBraintreeError : DialogBase() {


    /**
     * One presenter per dialog instance; getPresenter returns it, so presenter in the click
     * listener refers to this object.
     */
    private val errorTracker: ErrorDialogPresenter = ErrorDialogPresenter()

    private var styleRes: Int = Styles.BraintreeErrorDialog

    private var clickListener: DialogClickListener = object : DialogClickListener {
        override fun onButtonClick(di: DialogInterface, i: Int) {
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onPositiveClick()
            }
        }
    }

    override fun getPresenter(): ErrorDialogPresenter = errorTracker

    fun closeFlow() {
        BackstackWrapper(this).takeOff(PaymentFlowScope.get())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeFlow()
    }

    override fun getNegativeClickListener(): DialogClickListener = clickListener

    override fun getThemeResId(): Int = styleRes

    companion object {
        /**
         * A null title or message becomes an empty string, and each newline in the message becomes
         * two line-break tags, e.g. "a\nb" gives "a<br /><br />b".
         */
        fun newInstance(title: String?, message: String?, code: String) =
            DialogBraintreeError().also {
                it.arguments = Bundle().apply {
                    putString("dialog_title", title ?: "")
                    putString(
                        "dialog_message", message?.replace(
                            "\n",
                            "<br /><br />"
                        ) ?: ""
                    )
                    putString("error_code", code)
                }
            }
    }
}
