/*
 * Alert for a failed chat session whose Try again and End chat buttons share one listener that
 * dispatches on the clicked button. The class is open and its callbacks are public, so a subclass
 * can change the text and listener and its own factory can set the callbacks. The callbacks are
 * set only through newInstance and are null after recreation.
 */
package de.lanvivex.support.dlg

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StyleRes
import de.lanvivex.ui.component.dialog.DialogBase
import unnamed.DialogClickListener
import unnamed.R

open class DisconnectedChatDlg : DialogBase() {

    @StyleRes
    override val themeResId: Int = R.style.AlertDialogStyle

    var onRetryChat: (() -> Unit)? = null
    var onFinishChat: (() -> Unit)? = null

    /**
     * Positive (End chat) runs onFinishChat, and negative (Try again) runs onRetryChat.
     */
    override var negativeClickListener: DialogClickListener = object : DialogClickListener {
        override fun onDialogClick(dlg: DialogInterface?, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> onFinishChat?.invoke()
                DialogInterface.BUTTON_NEGATIVE -> onRetryChat?.invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getAlertBuilder()
            .setMessage(R.string.chat_session_error)
            .setNegativeButton(R.string.chat_try_again, negativeClickListener)
            .setPositiveButton(R.string.end_chat, negativeClickListener)
            .create()

    companion object {

        fun newInstance(onRetryChat: () -> Unit, onFinishChat: () -> Unit): DisconnectedChatDlg =
            DisconnectedChatDlg().apply {
                this.onRetryChat = onRetryChat
                this.onFinishChat = onFinishChat
            }
    }
}
