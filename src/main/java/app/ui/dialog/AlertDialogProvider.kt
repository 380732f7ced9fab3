/*
 * Holds one AlertDialogConfig and turns it into an AlertDialog.Builder whose settings and click
 * handling all come from that config. setConfig replaces the config, and createBuilder reads it at
 * call time, so setConfig must come first. Without it the defaults apply: not cancelable, the
 * custom theme and an OK positive button. One shared listener sends positive, negative and item
 * clicks to the callbacks of whichever config is current when the click happens. A config can be
 * filled by assigning properties or through the setter-style Builder.
 */
package app.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.input.DialogButtonListener
import app.resources8.StyleIds
import app.resources8.ViewAndStringIds
import app.ui.extensions.toSpanned

class AlertDialogProvider : DialogProvider {

    private var builder: AlertDialogConfig = AlertDialogConfig()

    override fun createBuilder(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context, builder.themeResId).apply {
            setCancelable(builder.cancelable)
            setTitle(builder.getTitle(context))
            // Returns null when neither message text nor a positive resource id is set, so the
            // dialog shows no message.
            setMessage(builder.getMessage(context)?.toSpanned())
            // Item clicks use the same listener and pass the item index, which lands in the else
            // branch of the dispatch.
            builder.items?.apply { setItems(this, dialogListener) }
            builder.iconResId?.run(::setIcon)
            builder.customView?.run(::setView)
            // The positive button is present by default because positiveButtonTextRes starts as
            // the OK string, and setting it to null removes the button.
            builder.positiveButtonTextRes?.run { setPositiveButton(this, dialogListener) }
            builder.negativeButtonTextRes?.run { setNegativeButton(this, dialogListener) }
        }
    }

    override fun setConfig(builder: AlertDialogConfig) {
        this.builder = builder
    }

    /**
     * The listener reads the builder property when a click happens, so calling setConfig after a
     * dialog is built changes which callbacks that dialog runs.
     */
    private val dialogListener = object : DialogButtonListener {
        override fun onDialogButtonClick(di: DialogInterface, which: Int) {
            // For example, tapping the third list item gives which = 2, so itemCallback(2) runs.
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> builder.positiveCallback?.invoke()
                DialogInterface.BUTTON_NEGATIVE -> builder.negativeCallback?.invoke()
                else -> builder.itemCallback?.invoke(which)
            }
        }
    }

    class AlertDialogConfig {
        var cancelable: Boolean = false
        var themeResId: Int = StyleIds.AlertDialogCustom
        var iconResId: Int? = null
        var customView: View? = null
        var title: String = ""
        var message: String = ""
        var titleResId: Int = 0
        var items: Array<CharSequence>? = null
        var messageResId: Int = 0
        var negativeButtonTextRes: Int? = null
        var positiveButtonTextRes: Int? = ViewAndStringIds.ok
        var positiveCallback: (() -> Unit)? = null
        var negativeCallback: (() -> Unit)? = null
        var itemCallback: ((Int) -> Unit)? = null

        /**
         * Non-empty text takes precedence, and the resource id is used only when it is above zero.
         * For example, message "" with messageResId 0 gives null.
         */
        fun getMessage(context: Context): String? =
            message.takeIf(String::isNotEmpty) ?: messageResId.takeIf { it > 0 }
                ?.run(context::getString)

        /**
         * The title follows the same rule as the message: non-empty text first, then a resource id
         * above zero, otherwise null.
         */
        fun getTitle(context: Context): String? = title.takeIf(String::isNotEmpty)
            ?: titleResId.takeIf { it > 0 }?.run(context::getString)

        /**
         * Setter-style filling of a config: Builder.build { setTitle("Error"); setCancelable(true) }.
         */
        class Builder {
            // The Builder starts from a fresh config holding all the defaults, and only the
            // setters that are called change it.
            private val config = AlertDialogConfig()

            fun setCancelable(cancelable: Boolean) { config.cancelable = cancelable }
            fun setThemeResId(resId: Int) { config.themeResId = resId }
            fun setIconResId(resId: Int) { config.iconResId = resId }
            fun setTitle(title: String) { config.title = title }
            fun setTitleResId(resId: Int) { config.titleResId = resId }
            fun setMessage(message: String) { config.message = message }
            fun setMessageResId(resId: Int) { config.messageResId = resId }
            fun setItems(items: Array<CharSequence>) { config.items = items }
            fun setPositiveButtonTextRes(resId: Int?) { config.positiveButtonTextRes = resId }
            fun setNegativeButtonTextRes(resId: Int?) { config.negativeButtonTextRes = resId }
            fun setPositiveCallback(callback: () -> Unit) { config.positiveCallback = callback }
            fun setNegativeCallback(callback: () -> Unit) { config.negativeCallback = callback }
            fun setItemCallback(callback: (Int) -> Unit) { config.itemCallback = callback }

            companion object {
                fun build(block: Builder.() -> Unit): AlertDialogConfig = Builder().apply(block).config
            }
        }

        companion object {
            // For example, build { title = "Error"; cancelable = true } returns a config with
            // the other defaults kept.
            fun build(block: AlertDialogConfig.() -> Unit) =
                AlertDialogConfig().apply(block)
        }
    }
}
