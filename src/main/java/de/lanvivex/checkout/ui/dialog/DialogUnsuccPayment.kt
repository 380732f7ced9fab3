/*
 * Tells the user a payment failed and offers support: the positive button pushes the support
 * screen onto the app router, and the negative one leads nowhere. Creating the dialog sets the
 * stored payment-attempt count back to zero.
 */
package de.lanvivex.checkout.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.input.DialogButtonListener
import app.navigation3.AppRouter
import app.resources10.StringIds
import app.payments.PaymentAttemptStore
import app.scenes.PageScene
import app.resources8.StyleIds

@AndroidEntryPoint
class DialogUnsuccPayment : Hilt_DialogUnsuccPayment() {

    @Inject
    lateinit var route: AppRouter

    override val themeResId: Int = StyleIds.AlertDialogOrangeButtonNegativePriority

    /**
     * One listener serves both buttons; each click is first reported to the tracking collector and
     * then handed to the interface's own onClick.
     */
    private val clickListener: DialogButtonListener = object : DialogButtonListener {
        override fun onDialogButton(
            dialog: DialogInterface?,
            which: Int
        ) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                route
                    .push(
                        PageScene(
                            screen = "de.lanvivex.support.fragment.schedule.SupportFragment"
                        )
                    )
            }
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            AsmCollector.handleDialogInterfaceClick(dialog, which, "00000000-0000-0000-0000-000000000000")
            super.onClick(dialog, which)
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // onCreateDialog runs again whenever the dialog is rebuilt, for example after a
        // configuration change, so the counter is zeroed on each build, not only on first display.
        PaymentAttemptStore.setPaymentAttempts(requireContext(), 0)

        return getAlertBuilder()
            .setTitle(StringIds.payment_failed)
            .setMessage(StringIds.payment_issue_message)
            .setPositiveButton(StringIds.title_support, clickListener)
            .setNegativeButton(StringIds.no_thanks, clickListener)
            .create()
    }
}
