/*
 * Builds an update prompt whose positive button opens the store listing through
 * `PlayMarketOpener`. The companion `create` places a notice's title and message in the fragment
 * arguments before the dialog is shown.
 */
package de.lanvivex.categories.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import de.lanvivex.base.mvp.data.NoticeUI
import de.lanvivex.ui.component.dialog.DialogBase
import rateus.PlayMarketOpener
import unnamed.DialogClickListener
import unnamed.Strings

class DialogUpdate : DialogBase() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // One listener serves both buttons and checks which button was pressed. Cancel therefore
        // only gets the alert's default dismissal.
        negativeClickListener = object : DialogClickListener {
            override fun onDialogClick(dialog: DialogInterface?, which: Int) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // A failure to open the store is printed and swallowed, so tapping update
                    // cannot crash the screen.
                    try {
                        PlayMarketOpener.openStore(requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        return getAlertBuilder()
            .setTitle(getTitle())
            .setMessage(Strings.message_update)
            .setNegativeButton(Strings.cancel, negativeClickListener)
            .setPositiveButton(Strings.btn_update, negativeClickListener)
            .create()
    }

    companion object {

        /**
         * Create the dialog through this method rather than the constructor so that the arguments
         * bundle is set. Fragment arguments are kept when the fragment is recreated.
         */
        fun create(notice: NoticeUI): DialogUpdate {
            val fragment = DialogUpdate()
            val bundle = Bundle()
            bundle.putString("dialog_title", notice.title)
            bundle.putString("dialog_message", notice.message)
            fragment.arguments = bundle
            return fragment
        }
    }
}
