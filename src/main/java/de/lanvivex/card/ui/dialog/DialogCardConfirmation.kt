package de.lanvivex.card.ui.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import android.app.Dialog
import android.os.Bundle
import cardmodule.StringRes
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import app.dialog.events.CardDeleteConfirmEvent
import styles.StyleResources

class DialogCardConfirmation : CommonAlertDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialogConfig.Builder.build {
            setTitle(getString(StringRes.pop_title_confirmation))
            setMessage(getString(StringRes.card_title_delete))
            setNegativeButtonTextRes(StringRes.cancel)
            setPositiveCallback {
                // Only the positive button sends the event, always with true. Cancel sends
                // nothing, so subscribers only ever see confirmations.
                CardDeleteConfirmEvent(this@DialogCardConfirmation).sendResult(true)
            }
            setThemeResId(StyleResources.Lanvivex_Main_AlertDialogCustom)
        }
        configure(builder)
        // The dialog comes from dialogProvider() after configure() has taken the builder.
        return dialogProvider().createBuilder(requireContext()).create()
    }
}
