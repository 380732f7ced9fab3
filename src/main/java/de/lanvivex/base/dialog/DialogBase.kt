/*
 * Shows an alert dialog whose title and message come from fragment arguments that newInstance
 * writes. Each text is read once, lazily, as either a literal string or a string resource id. The
 * builder then adds the buttons and custom view that subclasses set by id.
 */
package de.lanvivex.base.dialog

import android.app.Dialog
import android.os.Bundle

import unnamed.R
import unnamed.toFormattedText

open class DialogBase : BaseDialogFragment() {

    open var customViewId: Int = 0
    open val negativeButtonId: Int = 0

    /**
     * A missing or wrongly typed argument falls back to an empty string or 0.
     */
    private val titleProvider = lazy {
        requireNotNull(arguments?.get("dialog_title") as? String ?: "") { "dialog_title" }
    }

    private val messageProvider = lazy {
        requireNotNull(arguments?.get("dialog_message") as? String ?: "") { "dialog_message" }
    }

    private val titleIdProvider = lazy {
        requireNotNull(arguments?.get("dialog_title_id") as? Int ?: 0) { "dialog_title_id" }
    }

    private val messageIdProvider = lazy {
        requireNotNull(arguments?.get("dialog_message_id") as? Int ?: 0) { "dialog_message_id" }
    }

    val title by titleProvider
    val message by messageProvider
    val titleId by titleIdProvider
    val messageId by messageIdProvider

    open val positiveButtonId: Int = R.string.ok

    /**
     * Literal text wins over the resource id: message "" with messageId 0 gives null, so the
     * dialog has no message.
     */
    open val messageText: String? get() = if (message.isNotEmpty()) message else if (messageId > 0) getString(messageId) else null
    open val titleText: String? get() = if (title.isNotEmpty()) title else if (titleId > 0) getString(titleId) else null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val alert = createAlertBuilder()

        alert
                .setTitle(titleText)
                .setMessage(messageText?.toFormattedText())
                .setPositiveButton(positiveButtonId, negativeListener)

        // A button or custom view is added only for an id above 0, so the default 0 leaves it out.
        if (negativeButtonId > 0) {
            alert.setNegativeButton(negativeButtonId, negativeListener)
        }
        if (customViewId > 0) {
            alert.setView(customViewId)
        }
        return alert.create()
    }

    companion object {
        fun newInstance(
                title: String? = "",
                message: String? = "",
                titleId: Int? = 0,
                messageId: Int? = 0
        ) = DialogBase().apply {
            arguments = Bundle().apply {
                // Null arguments are stored as "" or 0, which read back as unset.
                putString("dialog_title", title ?: "")
                putString("dialog_message", message ?: "")

                putInt("dialog_title_id", titleId ?: 0)
                putInt("dialog_message_id", messageId ?: 0)
            }
        }
    }

}
