/*
 * Builds the card delete confirmation alert with a cancel button and a positive button that
 * reports confirmation through CardDeleteConfirmEvent, then creates the dialog from the configured
 * builder.
 */
package de.lanvivex.card.ui.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import android.app.Dialog
import android.os.Bundle
import de.lanvivex.card.R
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import app.dialog.events.CardDeleteConfirmEvent
import app.resources8.StyleIds

class DialogCardConfirmation : CommonAlertDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialogConfig.Builder.build {
            setTitle(getString(R.string.pop_title_confirmation))
            setMessage(getString(R.string.card_title_delete))
            setNegativeButtonTextRes(R.string.cancel)
            // The positive callback sends true, and no callback is set here for the negative
            // button.
            setPositiveCallback {
                CardDeleteConfirmEvent(this@DialogCardConfirmation).sendResult(true)
            }
            setThemeResId(StyleIds.AlertDialogCustom)
        }
        configure(builder)
        // The dialog comes from the builder after configure() has taken the builder.
        return this.builder.createBuilder(requireContext()).create()
    }
}
