/*
 * Shows an alert whose message comes from the fragment arguments and whose only button closes it.
 * Every dismissal reports true through ChatEndFeedbackScreen.
 */
package de.lanvivex.support.dialogs.chatend

import app.ui.dialog.AlertDialogProvider
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import chat.feedback.ChatEndFeedbackScreen
import app.resources4.ChatStringIds

class ChatEndFeedbackDialog : CommonAlertDialog() {

    companion object {}

    private fun buildFeedbackDialog(builder: AlertDialogProvider.AlertDialogConfig) {
        // The lazy block is read at once with value, so the message is resolved during
        // configuration. It takes the argument as a String, or the default value when the key is
        // missing or holds another type.
        builder.message = lazy {
            // String argument, or the default when it is missing or of another type
            val key = "chat_end_feedback_message"
            val defaultValue: String? = ""
            (arguments?.get(key) as? String ?: defaultValue) ?: throw IllegalArgumentException(key)
        }.value
        builder.positiveButtonTextRes = ChatStringIds.close
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The config is passed to configure before builder is read below.
        configure(AlertDialogProvider.AlertDialogConfig.build { buildFeedbackDialog(this) })

        return builder
            .createBuilder(requireContext())
            .create()
    }

    /**
     * Super runs first, then the result is sent on every dismissal, whatever closed the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        ChatEndFeedbackScreen(this).sendResult(true)
    }
}
