/*
 * Dialog for an unavailable Oney payment. create copies the payment screen's arguments and adds a
 * title and the exception message. On any button click, the listener copies the Bundle from l7()
 * and removes those two keys again. It then reopens the payment fragment with the remaining
 * arguments.
 */
package de.lanvivex.checkout.ui.dialog

import android.content.DialogInterface
import android.os.Bundle

import de.lanvivex.core.models.api.SideException
import de.lanvivex.ui.component.dialog.DialogBase

import unnamed.DialogButtonListener

internal class DialogOneyPaymentFailed : DialogBase() {

    override val dialogListener: DialogButtonListener = object :
            DialogButtonListener {

        override fun onButtonClick(dialog: DialogInterface, which: Int) {
            val bundle = Bundle(l7())
            bundle.remove(ARGS_TITLE)
            bundle.remove(ARGS_MESSAGE)
            router.navigateByName(
                    "de.lanvivex.checkout.ui.fragment.payment.PaymentFragment",
                    bundle)
        }

    }

    companion object {

        private const val KEY_ARGS = "dialog_title"

        /**
         * ARGS_TITLE has the same value as KEY_ARGS, so both names refer to one key.
         */
        private const val ARGS_TITLE = KEY_ARGS
        private const val ARGS_MESSAGE = "dialog_message"

        fun create(
                exception: SideException.OneyPaymentUnavailableException,
                title: String,
                paymentScreenArgs: Bundle
        ): DialogOneyPaymentFailed {

            return DialogOneyPaymentFailed().apply {

                val args = Bundle(paymentScreenArgs)
                args.putString(ARGS_TITLE, title)
                args.putString(ARGS_MESSAGE, exception.message)

                arguments = args
            }
        }
    }
}
