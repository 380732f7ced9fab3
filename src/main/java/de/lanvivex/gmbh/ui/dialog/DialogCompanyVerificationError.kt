/*
 * Error dialog for company validation, built from the title and message of the info passed to the
 * constructor.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import unnamed.AlertDialog
import unnamed.CompanyValidation

class DialogCompanyVerificationError(private val validationInfo: CompanyValidation.Info) : BaseDialogFragment() {
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a fixed theme rather than themeRes from the base class.
        val dialogBuilder =
            AlertDialog.Builder(requireContext(), 2131951622)
                .setTitle(validationInfo.title).setMessage(validationInfo.message)
        // The positive button appears only when addressId is above zero; with addressId 0 only the
        // negative button is shown.
        if (validationInfo.addressId > 0) dialogBuilder.setPositiveButton(
            2131886226,
            clickListener as DialogInterface.OnClickListener
        )
        dialogBuilder.setNegativeButton(2131886225, clickListener as DialogInterface.OnClickListener)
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
