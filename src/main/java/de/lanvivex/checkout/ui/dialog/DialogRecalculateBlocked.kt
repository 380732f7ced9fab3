package de.lanvivex.checkout.ui.dialog

import app.ui.dialog.AlertDialogConfig
import android.app.Dialog
import android.os.Bundle
import checkoutres.CheckoutStrings
import dagger.hilt.android.AndroidEntryPoint
import mainstyles.MainStyles
import navigation.Router
import recalculate.RecalculateRequest
import javax.inject.Inject

@AndroidEntryPoint
class DialogRecalculateBlocked : Hilt_DialogRecalculateBlocked() {

    @Inject lateinit var route: Router

    private fun getRouter(): Router = route

    fun onCancelClicked() {
        // Cancel moves the router back by 2, while retry goes back once.
        getRouter().navigateBack(2)
    }

    private fun onRetryClicked() {
        // The result is posted before goBack, so it is set while this dialog is still current.
        RecalculateRequest(this).setResult(true)
        getRouter().goBack()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setDialogConfig(
            AlertDialogConfig.Builder.build {
                setTitle(getString(CheckoutStrings.generic_error))

                // An empty message text is replaced by the generic wording.
                val message = getMessageText().ifEmpty { getString(CheckoutStrings.something_wrong) }
                setMessage(message)

                setNegativeButtonTextRes(CheckoutStrings.cancel)
                setNegativeCallback { onCancelClicked() }

                setPositiveButtonTextRes(CheckoutStrings.retry)
                setPositiveCallback { onRetryClicked() }

                setThemeResId(MainStyles.Lanvivex_Main_AlertDialogCustom)
            }
        )

        // The config is set above, before this builder is created.
        val dialog = getDialogProvider().createBuilder(requireContext()).create()
        // With outside taps and keys ignored, only the two buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        // Consume every key so Back cannot close the dialog
        dialog.setOnKeyListener { _, _, _ -> true }
        return dialog
    }
}
