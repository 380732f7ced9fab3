/*
 * Creates a dialog around the dialog_klarna_pno layout and keeps a reference to its EditText, so
 * the OK-labelled action can read the entered text.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import de.lanvivex.chat.R
import unnamed.OneClickListener
import unnamed.e

class DialogKlarnaPNO : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = e.a(requireContext(), themeRes)

        builder.b(R.string.personal_number)

        // The layout is inflated with a null parent and not attached, so the root's layout params
        // are not applied; the view is then handed to builder.b(view).
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_klarna_pno, null, false)
        val editPNO = (view.findViewById(R.id.pno) as EditText)
        builder.b(view)

        builder.b(R.string.cancel, object : OneClickListener {
            override fun oneClick(dialogInterface: DialogInterface, i: Int) {}
        })

        builder.a(R.string.ok, object : OneClickListener {
            override fun oneClick(dialogInterface: DialogInterface, i: Int) {
                editPNO.text.toString()
            }
        })

        return builder.b()
    }

}
