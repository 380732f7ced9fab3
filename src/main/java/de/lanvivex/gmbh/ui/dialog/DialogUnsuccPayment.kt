/*
 * Builds an alert for a payment that did not go through. The user can open the support screen or
 * close the dialog.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import de.lanvivex.gmbh.ui.support.AllDataSupportFragment

import unnamed.AlertDialogCompat
import unnamed.ContextUtils
import unnamed.OneClickListener

class DialogUnsuccPayment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before the builder receives requireContext(), so the context is prepared first.
        ContextUtils.prepare(requireContext(), 0)

        return AlertDialogCompat
            .Builder(requireContext(), themeRes)
            .setTitle(2131886493)
            .setMessage(2131886778)
            .setPositiveButton(2131886992, object: OneClickListener() {
                override fun oneClick(dialog: DialogInterface?, which: Int) {
                    // Opens the support screen with an empty Bundle as its arguments. This handler
                    // does not call dismiss() itself.
                    route.open(AllDataSupportFragment.newInstance(Bundle()))
                }
            })
            .setNegativeButton(2131886705, DialogInterface.OnClickListener { dialog, which -> dismiss() })
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
