package de.lanvivex.ui.component.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle

class CancelableDialog : DialogBase() {

    @SuppressLint("RestrictedApi")
    override fun ka(dialog: Dialog, style: Int) {
        super.ka(dialog, style)
        // Set after super so this value replaces whatever super.ka set.
        dialog.setCanceledOnTouchOutside(true)
    }

    override fun r8(savedInstanceState: Bundle?) {
        super.r8(savedInstanceState)
        ha(true)
    }

    companion object {
        fun create(
                title: String,
                message: String
        ): CancelableDialog = CancelableDialog().apply {
            D9(Bundle().apply {
                // Same keys as DialogErrorReason.create uses for its text fields.
                putString("dialog_title", title)
                putString("dialog_message", message)
            })
        }
    }
}
