/*
 * Alert with one Close button that shows a message taken from its arguments and runs onFinish when
 * pressed. The message is stored under MESSAGE in the arguments bundle, so it survives recreation.
 * onFinish is a field set only by newInstance, so it is null after the system recreates the
 * dialog.
 */
package de.lanvivex.support.dlg

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StyleRes
import de.lanvivex.ui.component.dialog.DialogBase
import unnamed.DialogClickListener
import unnamed.R

class ChatEndFeedbackDialog : DialogBase() {

    @StyleRes
    override val themeResId: Int = R.style.AlertDialogOrangeButton

    private val message: String by lazy {
        val value = arguments?.get(MESSAGE)
        // A missing or non-String argument yields an empty message, so requireNotNull has nothing
        // to reject.
        requireNotNull(if (value is String) value else "") { MESSAGE }
    }

    private var onFinish: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Rebuilt on each onCreateDialog call. Only the negative (Close) button is wired to it.
        negativeClickListener = object : DialogClickListener {
            override fun onDialogClick(dlg: DialogInterface?, which: Int) {
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> onFinish?.invoke()
                }
            }
        }

        return getAlertBuilder().setMessage(message)
            .setNegativeButton(R.string.close, negativeClickListener)
            .create()
    }

    companion object {

        const val MESSAGE = "chat_end_feedback_message"

        fun newInstance(message: String, onFinish: () -> Unit): ChatEndFeedbackDialog =
            ChatEndFeedbackDialog().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE, message)
                }

                this.onFinish = onFinish
            }
    }
}
