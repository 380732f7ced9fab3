/*
 * Variant of DisconnectedChatDlg for an expired session, with its own message and a Resume chat
 * label in place of Try again. Its listener keeps the parent's mapping: positive ends the chat and
 * negative resumes it. A separate newInstance is needed because companion factories are not
 * inherited, and this one must return the subclass.
 */
package de.lanvivex.support.dlg

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import unnamed.DialogClickListener
import unnamed.R

class SessionExpiredChatDlg : DisconnectedChatDlg() {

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
            .setMessage(R.string.chat_session_expire)
            .setNegativeButton(R.string.resume_chat, negativeClickListener)
            .setPositiveButton(R.string.end_chat, negativeClickListener)
            .create()

    companion object {

        fun newInstance(onRetryChat: () -> Unit, onFinishChat: () -> Unit): SessionExpiredChatDlg =
            SessionExpiredChatDlg().apply {
                this.onRetryChat = onRetryChat
                this.onFinishChat = onFinishChat
            }
    }
}
