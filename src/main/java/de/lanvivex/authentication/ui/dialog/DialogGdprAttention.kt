/*
 * Builds an alert dialog that warns the user about GDPR consent and offers a back button and a
 * logout button. Only the logout button has a callback here, and it sends true through GdprKey.
 * The back button sets no callback in this code.
 */
package de.lanvivex.authentication.ui.dialog

import android.app.Dialog
import android.os.Bundle
import app.ui.dialog.AlertDialogProvider
import consent.GdprKey
import de.lanvivex.authentication.R
import de.lanvivex.ui.component.dialog.CommonAlertDialog

class DialogGdprAttention : CommonAlertDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogProvider.AlertDialogConfig.build {
                titleResId = R.string.attention
                messageResId = R.string.attention_desc
                negativeButtonTextRes = R.string.logout
                positiveButtonTextRes = R.string.back
                // Logout is wired to the negative button, so the result is sent only when the user
                // picks logout.
                negativeCallback = { logout() }
            }
        )

        return builder.createBuilder(requireContext()).create()
    }

    private fun logout() {
        GdprKey(this).sendResult(true)
    }
}
