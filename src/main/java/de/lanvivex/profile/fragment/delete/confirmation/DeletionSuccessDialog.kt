/*
 * Alert dialog that, on every dismissal, sends true as a fragment result under
 * "deletion_success_request" before the base dismissal runs.
 */
package de.lanvivex.profile.fragment.delete.confirmation

import android.content.DialogInterface
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import dialogresult.FragmentResult

class DeletionSuccessDialog : CommonAlertDialog() {

    private val request: FragmentResult by lazy {
        FragmentResult(this, "deletion_success_request")
    }

    override fun onDismiss(dialog: DialogInterface) {
        request.sendResult(true)
        super.onDismiss(dialog)
    }
}
