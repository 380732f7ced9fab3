/*
 * Error dialog that offers cancel or retry and cannot be dismissed any other way. Retry posts true
 * under "recalculate_request" and then calls doBack with no argument. Cancel calls doBack(2) and
 * posts no result.
 */
package de.lanvivex.checkout.ui.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import android.app.Dialog
import android.os.Bundle
import checkoutres.CheckoutStrings
import dagger.hilt.android.AndroidEntryPoint
import app.resources8.StyleIds
import app.navigation3.AppRouter
import dialogresult.FragmentResult
import javax.inject.Inject

@AndroidEntryPoint
class DialogRecalculateBlocked : Hilt_DialogRecalculateBlocked() {

    /**
     * lateinit: getRouter throws UninitializedPropertyAccessException if it is called before Hilt
     * injects this field.
     */
    @Inject lateinit var route: AppRouter

    private fun getRouter(): AppRouter = route

    fun onCancelClicked() {
        getRouter().doBack(2)
    }

    private fun onRetryClicked() {
        // The result is posted before the router navigates back.
        FragmentResult(this, "recalculate_request").setResult(true)
        getRouter().doBack()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogConfig.Builder.build {
                setTitle(getString(CheckoutStrings.generic_error))

                // Uses the generic something-wrong text when the configured message is empty.
                val message = message.ifEmpty { getString(CheckoutStrings.something_wrong) }
                setMessage(message)

                setNegativeButtonTextRes(CheckoutStrings.cancel)
                setNegativeCallback { onCancelClicked() }

                setPositiveButtonTextRes(CheckoutStrings.retry)
                setPositiveCallback { onRetryClicked() }

                setThemeResId(StyleIds.AlertDialogCustom)
            }
        )

        // builder holds the config that configure just applied, so the dialog must be created
        // after that call.
        val dialog = builder.createBuilder(requireContext()).create()
        // Together with the key listener below, this leaves the two buttons as the only way to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        // Consume every key so Back cannot close the dialog
        dialog.setOnKeyListener { _, _, _ -> true }
        return dialog
    }
}
