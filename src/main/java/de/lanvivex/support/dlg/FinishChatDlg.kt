/*
 * Confirmation asking whether to end the chat, with Cancel and End buttons. Only End runs
 * onFinishChat. The callback is a field set only by newInstance, so it is null after the system
 * recreates the dialog.
 */
package de.lanvivex.support.dlg

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StyleRes
import de.lanvivex.ui.component.dialog.DialogBase
import unnamed.DialogClickListener
import unnamed.R

class FinishChatDlg : DialogBase() {

    @StyleRes
    override val themeResId: Int = R.style.AlertDialogStyle

    private var onFinishChat: (() -> Unit)? = null

    override var negativeClickListener: DialogClickListener = object : DialogClickListener {
        override fun onDialogClick(dlg: DialogInterface?, which: Int) {
            when (which) {
                // Cancel also reaches this listener but matches no branch, so it triggers no
                // callback.
                DialogInterface.BUTTON_POSITIVE -> onFinishChat?.invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getAlertBuilder()
            .setTitle(R.string.end_chat)
            .setMessage(R.string.are_you_sure_you_would_like_to_end_this_chat)
            .setNegativeButton(R.string.cancel, negativeClickListener)
            .setPositiveButton(R.string.end, negativeClickListener)
            .create()

    companion object {

        fun newInstance(onFinishChat: () -> Unit): FinishChatDlg =
            FinishChatDlg().apply {
                this.onFinishChat = onFinishChat
            }
    }
}
