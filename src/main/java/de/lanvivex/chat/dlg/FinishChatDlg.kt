/*
 * Asks the user to confirm ending the chat. Cancel only dismisses, while end chat runs the
 * callback given to newInstance and then dismisses.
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

class FinishChatDlg : DialogFragment() {

    private var onFinishChat: (() -> Unit)? = null

    companion object {
        fun newInstance(onFinishChat: () -> Unit): FinishChatDlg {
            return FinishChatDlg().apply {
                this.onFinishChat = onFinishChat
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_finish_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindButtons()
    }

    private fun bindButtons() {
        // Cancel never touches onFinishChat, so closing here has no effect beyond hiding the
        // dialog.
        requireView().findViewById<TextView>(R.id.btnCancel).onClick {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.btnEndChat).onClick {
            // A dialog built without newInstance has no callback, so this button then only
            // dismisses.
            onFinishChat?.invoke()
            dismiss()
        }
    }
}
