/*
 * Alert dialog fragment whose title and message come from fragment arguments written by
 * newInstance. getTitle and getMessage prefer the literal string and fall back to the resource id.
 * onCreateDialog builds the dialog with these texts and a positive button. It adds a neutral
 * button only when that id is nonzero and a custom view only when an extra id is set. Subclasses
 * change the texts, buttons, view or listener by overriding the open getters.
 */
package de.lanvivex.ui.component.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import app.ui.extensions.toSpanned
import app.resources8.BoolResIds
import app.resources8.ViewAndStringIds

open class DialogBase : BaseDialogFragment() {

    companion object {
        /**
         * Nulls are replaced by "" or 0, so all four keys are always present in the arguments.
         */
        fun newInstance(
            title: String? = "",
            message: String? = "",
            titleId: Int? = 0,
            messageId: Int? = 0
        ) = DialogBase().apply {
            arguments = Bundle().apply {
                putString("dialog_title", title ?: "")
                putString("dialog_message", message ?: "")
                putInt("dialog_title_id", titleId ?: 0)
                putInt("dialog_message_id", messageId ?: 0)
            }
        }
    }

    /**
     * 0 means no neutral button; onCreateDialog skips it in that case.
     */
    @StringRes
    private var neutralButtonId: Int = 0

    /**
     * null means no custom view is set.
     */
    private var extraId: Int? = null

    /**
     * A missing or non-String value yields "", so requireNotNull never throws.
     */
    val titleArgument: String by lazy {
        val value = arguments?.get("dialog_title")
        requireNotNull(if (value is String) value else "") { "dialog_title" }
    }

    val messageArgument: String by lazy {
        val value = arguments?.get("dialog_message")
        requireNotNull(if (value is String) value else "") { "dialog_message" }
    }

    val titleIdArgument: Int by lazy {
        val value = arguments?.get("dialog_title_id")
        requireNotNull(if (value is Int) value else 0) { "dialog_title_id" }
    }

    val messageIdArgument: Int by lazy {
        val value = arguments?.get("dialog_message_id")
        requireNotNull(if (value is Int) value else 0) { "dialog_message_id" }
    }

    /**
     * Reads a resource, so the fragment must be attached on first access.
     */
    protected val isTablet: Boolean by lazy { resources.getBoolean(BoolResIds.ATD_isTablet) }

    /**
     * An empty literal message falls back to the id. For example, message "" with messageId 0
     * gives null, so the dialog shows no message.
     */
    open fun getMessage(): String? = messageArgument.ifEmpty {
        if (messageIdArgument > 0)
            getString(messageIdArgument)
        else null
    }

    /**
     * Defaults to the OK string.
     */
    @StringRes
    private val positiveButtonId: Int = ViewAndStringIds.ok

    @StringRes
    open fun getNeutralButtonId(): Int = neutralButtonId

    @StringRes
    open fun getPositiveButtonId(): Int = positiveButtonId

    open fun getTitle(): String? = titleArgument.ifEmpty {
        if (titleIdArgument > 0)
            getString(titleIdArgument)
        else null
    }

    open fun getExtraId(): Int? = extraId

    /**
     * The buttons' listener; defaults to negativeClickListener.
     */
    open val clickListener: DialogInterface.OnClickListener get() = negativeClickListener

    /**
     * Empty hook; nothing in this class calls it.
     */
    open fun onConfirm() {}

    /**
     * The positive and neutral buttons share one listener, clickListener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getAlertBuilder()
            .setTitle(getTitle())
            .setMessage(getMessage()?.toSpanned())
            .setPositiveButton(getPositiveButtonId(), clickListener)
            .apply {
                if (getNeutralButtonId() != 0)
                    setNeutralButton(getNeutralButtonId(), clickListener)
            }
            .apply {
                // The id is passed to setView as a layout resource.
                getExtraId()?.let { setView(it) }
            }
            .create()
    }
}
