/*
 * Shows a confirmation alert for clearing bank details and reports the choice as a FragmentResult
 * under the key "bank_delete_confirmation": true for OK, false for Cancel. onCreateDialog applies
 * the config through configure before creating the dialog from builder, so configuration has to
 * come first.
 */
package de.lanvivex.profile.dialog

import android.app.Dialog
import android.os.Bundle
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import app.ui.dialog.AlertDialogProvider
import res.R
import dialogresult.FragmentResult

class DialogBankDeleteConfirmation : CommonAlertDialog() {

    /**
     * Created on first use, which happens inside a button callback once the fragment exists.
     */
    private val presenter: FragmentResult by lazy {
        createPresenter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(AlertDialogProvider.AlertDialogConfig.build {
            buildDialog()
        })
        return builder.createBuilder(requireContext()).create()
    }

    private fun AlertDialogProvider.AlertDialogConfig.buildDialog() {
        titleResId = R.string.pop_title_confirmation
        messageResId = R.string.clear_bank_details
        negativeButtonTextRes = R.string.cancel
        positiveButtonTextRes = R.string.ok
        negativeCallback = { onClearDeclined() }
        positiveCallback = { onClearConfirmed() }
    }

    private fun onClearDeclined() {
        presenter.setResult(false)
    }

    private fun onClearConfirmed() {
        presenter.setResult(true)
    }

    private fun createPresenter(): FragmentResult =
        FragmentResult(this, "bank_delete_confirmation")

    companion object
}
