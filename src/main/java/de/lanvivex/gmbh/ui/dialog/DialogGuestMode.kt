/*
 * Creates a dialog whose authorization action opens AuthorizationFragment through
 * BaseActivity.startFragment with an empty Bundle, while the cancel-labelled action gets a null
 * listener.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import de.lanvivex.chat.R
import de.lanvivex.gmbh.ui.activity.BaseActivity
import de.lanvivex.gmbh.ui.authorization.AuthorizationFragment
import unnamed.OneClickListener
import unnamed.e

class DialogGuestMode : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = e.a(requireContext(), themeRes)
            .a(R.string.need_auth)
            .b(R.string.need_auth_desc)
            .a(R.string.authorization, object : OneClickListener {
                override fun oneClick(dialogInterface: DialogInterface, i: Int) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives; the target fragment is passed by its class
                    // name.
                    BaseActivity.startFragment(requireActivity(),
                        AuthorizationFragment::class.java.name, Bundle())
                }
            })
            .b(R.string.cancel, null)

        return builder.b()
    }
}
