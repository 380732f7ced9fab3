/*
 * Dialog that shows a title and message with a single OK button, which navigates to the payment
 * list. It posts no fragment result, and neither an outside touch nor any key can dismiss it.
 */
package de.lanvivex.checkout.ui.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import android.app.Dialog
import android.os.Bundle
import checkoutres.CheckoutStrings
import dagger.hilt.android.AndroidEntryPoint
import app.resources8.StyleIds
import app.navigation3.AppRouter
import javax.inject.Inject

@AndroidEntryPoint
class DialogUnavailablePayment : Hilt_DialogUnavailablePayment() {

    /**
     * lateinit: navigateToPaymentList throws if it is called before Hilt injects this field.
     */
    @Inject lateinit var route: AppRouter

    private fun getRouter(): AppRouter = route

    fun navigateToPaymentList() {
        // The destination is a fully qualified class name in a string, so it has to be kept in
        // step with that class by hand; the compiler will not catch a rename.
        getRouter().navigate("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogConfig.Builder.build {
                setTitle(title)
                setMessage(message)
                setPositiveButtonTextRes(CheckoutStrings.ok)
                setPositiveCallback { navigateToPaymentList() }
                setThemeResId(StyleIds.AlertDialogCustom)
            }
        )

        val dialog = builder.createBuilder(requireContext()).create()
        // Together with the key listener below, this leaves OK as the only way to close the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        // Consume every key so Back cannot close the dialog
        dialog.setOnKeyListener { _, _, _ -> true }
        return dialog
    }
}
