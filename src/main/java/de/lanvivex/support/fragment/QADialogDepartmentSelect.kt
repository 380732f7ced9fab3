/*
 * Shows an alert list titled "Select Department" with fixed codes, and a tapped row's index goes
 * to the inherited negativeClickListener.
 */
package de.lanvivex.support.fragment

import android.app.Dialog
import android.os.Bundle

import de.lanvivex.ui.component.dialog.BaseDialogFragment

class QADialogDepartmentSelect : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getAlertBuilder()
            .setTitle("Select Department")
            .setItems(DEPARTMENTS, negativeClickListener)
            .create()
    }

    companion object {
        private val DEPARTMENTS = arrayOf<CharSequence>("DEV", "BLOCK", "ANDROIDDEV1", "ANDROIDDEV2","Spinner")

        /**
         * Returns the shared array itself, so index i matches row i of the dialog.
         */
        fun getDepartments(): Array<CharSequence> = DEPARTMENTS
    }

}
