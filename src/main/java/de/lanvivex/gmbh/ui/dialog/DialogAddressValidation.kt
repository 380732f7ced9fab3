/*
 * Error dialog for address-book validation failures. The exception arrives through the fragment
 * arguments, and its error messages become the dialog body. The argument is read lazily on first
 * access, and building the dialog also sends an analytics event.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import de.lanvivex.chat.R
import de.lanvivex.core.models.api.SideException
import unnamed.AddressValidationErrorEvent
import unnamed.AlertDialog

class DialogAddressValidation : BaseDialogFragment() {

    /**
     * Loaded once on first use; a missing argument makes the loader throw IllegalArgumentException
     * naming the key.
     */
    private val exceptionArgument by lazy(ExceptionArgumentLoader(this, "dialog_exception", null))

    companion object {
        fun newInstance(exception: SideException.AddressbookException): DialogAddressValidation {
            val dialog = DialogAddressValidation()
            val fragmentArgs = Bundle()
            // Stored under the same key that the lazy loader reads.
            fragmentArgs.putParcelable("dialog_exception", exception as Parcelable)
            dialog.arguments = fragmentArgs
            return dialog
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The cast runs on every access, but the value comes from the lazy field and is loaded only
     * once.
     */
    val exception: SideException.AddressbookException
        get() = exceptionArgument as SideException.AddressbookException

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each error message is followed by a newline; errors "A" and "B" give "A\nB\n". An empty
        // error list yields an empty message.
        val message = StringBuilder()
        exception.errors.forEach { error ->
            message
                .append(error.message)
                .append("\n")
        }
        val dialogBuilder = AlertDialog.Builder(requireContext(), themeRes).setTitle("Error").setMessage(message)
            .setPositiveButton(2131886448, clickListener as DialogInterface.OnClickListener)
            .setNegativeButton(R.string.cancel, clickListener as DialogInterface.OnClickListener)

        // Sent each time the dialog is built.
        analytics.sendEvent(AddressValidationErrorEvent())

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

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

}
