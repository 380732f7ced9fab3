/*
 * Creates a dialog from the inherited title and message with a single ask_new_limit action wired
 * to clickListener; newInstance stores the title and message under dialog_title and
 * dialog_message.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.os.Bundle
import de.lanvivex.chat.R
import unnamed.e

class DialogNotDeliveryLimit : DialogBase() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The chain ends in b(), and its result is returned directly as the Dialog.
        val builder = e.a(requireContext(), themeRes)
            .a(title)
            .b(message)
            .a(R.string.ask_new_limit, clickListener)
            .b()

        return builder
    }

    companion object {
        fun newInstance(title: String, message: String): DialogNotDeliveryLimit {
            val dialog = DialogNotDeliveryLimit()
            val bundle = Bundle()

            bundle.putString("dialog_title", title)
            bundle.putString("dialog_message", message)

            dialog.arguments = bundle

            return dialog
        }
    }
}
