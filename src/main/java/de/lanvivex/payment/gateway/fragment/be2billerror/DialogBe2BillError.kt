/*
 * Shows a payment-failure alert whose title, message and error code come from the arguments set by
 * newInstance. An analytics event carrying the error code is tracked when the fragment is created,
 * and another when the positive button is pressed. Dismissing the dialog, or running the block
 * handed to m, takes the dialog off the back stack within the payment flow scope.
 */
package de.lanvivex.payment.gateway.fragment.be2billerror

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import de.lanvivex.payment.gateway.analytics.event.Be2BillPaymentErrorEvent
import de.lanvivex.payment.gateway.analytics.event.Be2BillPaymentErrorPressOkEvent
import de.lanvivex.ui.component.dialog.DialogBase
import unnamed.BackstackWrapper
import unnamed.DialogClickListener
import unnamed.PaymentFlowScope
import unnamed.Strings
import unnamed.Styles

class DialogBe2BillError : DialogBase() {

    // Reads the error code from the arguments, falling back to an empty string
    private val errorCodeDelegate: String by lazy {
        val value = arguments?.get("dialog_error_code")
        requireNotNull(if (value is String) value else "") { "dialog_error_code" }
    }

    private var styleRes: Int = Styles.Be2BillErrorDialog

    /**
     * Only BUTTON_POSITIVE is handled; any other button index does nothing.
     */
    private var clickListener: DialogClickListener = object : DialogClickListener {
        override fun onButtonClick(di: DialogInterface, i: Int) {
            when(i) {
                DialogInterface.BUTTON_POSITIVE -> dialogTracker.track(
                    Be2BillPaymentErrorPressOkEvent()
                )
            }
        }
    }

    fun getErrorCode(): String = errorCodeDelegate

    fun closeFlow() {
        BackstackWrapper(this).takeOff(PaymentFlowScope.get())
    }

    override fun onCreateDialog(bundle: Bundle?): AlertDialog =
        getAlertBuilder()
            .t(getDialogTitle())
            .i(getDialogMessage())
            .o(getButtonText(), negativeClickListener)
            .m {
                closeFlow()
            }
        .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closeFlow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The error code is first read lazily here, so a recreated dialog tracks the event again
        // with the same code from its arguments.
        dialogTracker.track(Be2BillPaymentErrorEvent(getErrorCode()))
    }


    override fun getNegativeClickListener(): DialogClickListener = clickListener

    override fun getThemeResId(): Int = styleRes

    companion object {
        /**
         * Title and message are trimmed, a null title stays null, and the payment_failed string id
         * is stored beside the title.
         */
        fun newInstance(title: String?, message: String, errorCode: String) =
            DialogBe2BillError().also {
                it.arguments = Bundle().apply {
                    putString("dialog_title", title?.trim())
                    putInt("dialog_title_id", Strings.payment_failed)
                    putString("dialog_message", message.trim())
                    putString("dialog_error_code", errorCode)
                }
            }
    }
}
