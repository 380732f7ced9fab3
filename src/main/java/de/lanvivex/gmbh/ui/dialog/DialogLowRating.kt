/*
 * Builds a dialog from createAlertBuilder by passing string resources and two click listeners to
 * the builder's calls. The rate listener calls IntentHelper.startMarketApp, and the later listener
 * dismisses the dialog. The dialog reports LowRatingScreen as its tracking screen.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import de.lanvivex.base.dialog.BaseDialogFragment
import de.lanvivex.gmbh.R
import unnamed.DialogClickListener
import unnamed.IntentHelper
import unnamed.LowRatingScreen
import unnamed.TrackingScreen

class DialogLowRating : BaseDialogFragment() {

    override fun createTrackingScreen(): TrackingScreen = LowRatingScreen()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alert = createAlertBuilder().apply {
            r(R.string.messages_message_title)
            g(R.string.dialog_rating_money)
            n(R.string.messages_btn_rate, object : DialogClickListener {
                override fun onDialogClick(dialogInterface: DialogInterface, i: Int) {
                    // This listener does not call dismiss itself, unlike the later button.
                    IntentHelper.startMarketApp(requireActivity())
                }
            })

            j(R.string.messages_btn_later,
                DialogInterface.OnClickListener { _, _ ->
                    dismiss()
                })
        }

        return alert.a()
    }
}
