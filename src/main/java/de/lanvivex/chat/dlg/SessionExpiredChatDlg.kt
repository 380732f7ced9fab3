/*
 * Reuses the non-cancellable retry-or-end dialog, keeping its layout and button wiring, and only
 * swaps the message and button texts for an expired session.
 */
package de.lanvivex.chat.dlg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import unnamed.R

class SessionExpiredChatDlg : DisconnectedChatDlg() {

    companion object {
        fun newInstance(onRetryChat: () -> Unit, onFinishChat: () -> Unit): SessionExpiredChatDlg {
            return SessionExpiredChatDlg().apply {
                this.onRetryChat = onRetryChat
                this.onFinishChat = onFinishChat
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent call must come first. It binds the buttons and turns off cancelling, and the
        // texts set afterwards go on views of the layout that the parent inflated.
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvMessage).apply {
            text = getString(R.string.chat_session_expire)
        }
        requireView().findViewById<TextView>(R.id.btnRetry).apply {
            text = getString(R.string.resume_chat)
        }
        requireView().findViewById<TextView>(R.id.btnEnd).apply {
            text = getString(R.string.end_chat)
        }
    }
}
