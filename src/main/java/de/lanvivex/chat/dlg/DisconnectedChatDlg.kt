/*
 * Shows a retry-or-end dialog where each button runs its callback, if set, and then dismisses. The
 * dialog cannot be cancelled, so pressing one of the two buttons is the only way to close it. The
 * class is open, and its callbacks and button binding are public, so a subclass can reuse this
 * layout and behaviour.
 */
package de.lanvivex.chat.dlg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import unnamed.R
import unnamed.onClick

open class DisconnectedChatDlg : DialogFragment() {

    var onRetryChat: (() -> Unit)? = null
    var onFinishChat: (() -> Unit)? = null

    companion object {

        fun newInstance(onRetryChat: () -> Unit, onFinishChat: () -> Unit): DisconnectedChatDlg {
            return DisconnectedChatDlg().apply {
                this.onRetryChat = onRetryChat
                this.onFinishChat = onFinishChat
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_disconnected_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer dismiss the dialog, so it cannot close
        // without running one of the two callbacks.
        isCancelable = false
        bindButtons()
    }

    /**
     * A subclass that overrides onViewCreated gets this binding through the parent call, on the
     * same view ids.
     */
    fun bindButtons() {
        requireView().findViewById<TextView>(R.id.btnRetry).onClick {
            onRetryChat?.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btnEnd).onClick {
            onFinishChat?.invoke()
            dismiss()
        }
    }
}
