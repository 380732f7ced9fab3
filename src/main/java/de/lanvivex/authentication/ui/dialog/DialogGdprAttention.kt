package de.lanvivex.authentication.ui.dialog

import android.app.Dialog
import android.os.Bundle
import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import consent.GdprKey
import consent.StringResources
import de.lanvivex.ui.component.dialog.CommonAlertDialog

class DialogGdprAttention : CommonAlertDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogConfig.Builder.build {
                setTitleResId(StringResources.attention)
                setMessageResId(StringResources.attention_desc)
                setNegativeButtonTextRes(StringResources.logout)
                setPositiveButtonTextRes(StringResources.back)
                // Logout sits on the negative button; no positive callback is set here, so the
                // back button runs no extra action.
                setNegativeCallback { logout() }
            }
        )

        return builder.createBuilder(requireContext()).create()
    }

    private fun logout() {
        // The logout path always passes true.
        GdprKey(this).sendResult(true)
    }
}
