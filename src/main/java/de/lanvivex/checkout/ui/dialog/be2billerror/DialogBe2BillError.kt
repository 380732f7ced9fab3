/*
 * Shows the Be2Bill payment error dialog and reports its result through a request key. The error
 * code is read lazily from the arguments. A show event is tracked in L6, and a press event when OK
 * is clicked. OK, dismissal and cancellation all publish the same dismissed event.
 */
package de.lanvivex.checkout.ui.dialog.be2billerror

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import de.lanvivex.checkout.analytics.event.payment.be2bill.Be2BillPaymentErrorEvent
import de.lanvivex.checkout.analytics.event.payment.be2bill.Be2BillPaymentErrorPressOkEvent
import de.lanvivex.ui.component.dialog.DialogBase
import unnamed.DialogClickListener
import unnamed.RStyle

class DialogBe2BillError : DialogBase() {

    /**
     * Evaluated on first access, which happens in L6. A missing argument or one that is not a
     * String falls back to "".
     */
    private val errorCode: String by lazy {
        val value = arguments?.get("dialog_error_code")
        val code = if (value is String) value else ""
        requireNotNull(code) { "dialog_error_code" }
    }
    private var themeResId = RStyle.Be2BillErrorDialog
    /**
     * Only the positive button tracks the press event and publishes the result; other buttons do
     * nothing here.
     */
    private var buttonListener = DialogClickListener { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
            getAnalytics().sendEvent(Be2BillPaymentErrorPressOkEvent())
            publishResult()
        }
    }

    override fun L6(savedInstanceState: Bundle?) {
        super.L6(savedInstanceState)
        getAnalytics().sendEvent(Be2BillPaymentErrorEvent(errorCode))
    }

    override fun getClickListener(): DialogClickListener = buttonListener

    override fun getDialogStyle(): Int = themeResId

    override fun onCreateDialog(bundle: Bundle?): AlertDialog = getAlertBuilder()
        .t(getDialogTitle())
        .i(getDialogMessage())
        .setPositiveButton(getPositiveText(), getClickListener())
        .setOnDismissListener { publishResult() }
        .create()

    override fun onCancelDialog() = publishResult()

    /**
     * The result bundle carries EVENT mapped to EVENT_DISMISSED under REQUEST_KEY, so listeners
     * get no other outcome from this dialog.
     */
    private fun publishResult() {
        K7().g4().n1(REQUEST_KEY, bundleOf(EVENT to EVENT_DISMISSED))
    }

    companion object {

        /**
         * The simple class name prefixes each key, giving "DialogBe2BillError.REQUEST_KEY" and so
         * on.
         */
        private val tag: String? get() = DialogBe2BillError::class.simpleName
        val REQUEST_KEY: String = "$tag.REQUEST_KEY"
        val EVENT: String = "$tag.EVENT"
        val EVENT_DISMISSED: String = "$tag.EVENT_DISMISSED"

        /**
         * The title and message are trimmed before storage. The code is stored under the same key
         * that the errorCode property reads.
         */
        fun create(title: String, message: String, errorCode: String): DialogBe2BillError {
            return DialogBe2BillError().apply {
                arguments = Bundle().apply {
                    putString("dialog_title", title.trim())
                    putString("dialog_message", message.trim())
                    putString("dialog_error_code", errorCode)
                }
            }
        }
    }
}
