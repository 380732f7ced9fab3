/*
 * General-purpose alert with a title and an HTML message taken from the fragment arguments.
 * newInstance stores both strings and replaces null with a single space. The lazy loaders fall
 * back to that same space when a value is missing, so the title and message getters never see
 * null. Both buttons share the click listener from the base class.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import de.lanvivex.chat.R
import unnamed.AlertDialog
import app.common.htmlToSpanned

open class DialogBase : BaseDialogFragment() {

    private val titleArgument by lazy(TitleArgumentLoader(this, "dialog_title", " "))
    private val messageArgument by lazy(MessageArgumentLoader(this, "dialog_message", " "))

    companion object {
        fun newInstance(title: String? = " ", message: String? = " "): DialogBase {
            val dialog = DialogBase()
            val fragmentArgs = Bundle()
            fragmentArgs.putString("dialog_title", title ?: " ")
            fragmentArgs.putString("dialog_message", message ?: " ")
            dialog.arguments = fragmentArgs
            return dialog
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext(), themeRes)
            .setTitle(title)
            .setMessage(message.htmlToSpanned())
            .setPositiveButton(2131886731, clickListener as DialogInterface.OnClickListener)
            .setNegativeButton(R.string.cancel, clickListener as DialogInterface.OnClickListener)

        return dialogBuilder.create()
    }

    override fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        return cache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    val title: String
        get() {
            // Loaded once on first access and cast to String.
            return titleArgument as String
        }

    val message: String
        get() {
            return messageArgument as String
        }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

}
