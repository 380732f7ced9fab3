/*
 * Shows an info dialog inflated from a layout. It records a TyresInfoEvent through analytics each
 * time its view is created and closes when the OK button is tapped.
 */
package de.lanvivex.gmbh.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import de.lanvivex.chat.R
import unnamed.TyresInfoEvent
import unnamed.click

class DialogTyresInfo : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131558501, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setting this lets a back press or an outside tap close the dialog as well as the OK
        // button.
        isCancelable = true

        analytics.track(TyresInfoEvent())

        requireView().findViewById<Button>(R.id.btnOk)?.click {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
