/*
 * Asks the user to update. newInstance copies a Notice's title and message into arguments under
 * "dialog_title" and "dialog_message". onCreateDialog builds an alert whose cancel and update
 * buttons share one listener, and only the update button starts the update flow.
 */
package de.lanvivex.gmbh.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import de.lanvivex.chat.R
import de.lanvivex.core.models.api.Notice

import unnamed.AlertDialogCompat
import unnamed.ErrorLogger
import unnamed.OneClickListener
import unnamed.UpdateUtils

class DialogUpdate : DialogBase() {

    companion object {
        fun newInstance(notice: Notice) = DialogUpdate().apply {
            arguments = Bundle().apply {
                putString("dialog_title", notice.title)
                putString("dialog_message", notice.message)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener is assigned to the inherited clickListener before the builder runs, so both
        // buttons get this same instance. It acts only on BUTTON_POSITIVE, so the cancel button
        // runs no code here.
        clickListener = object : OneClickListener() {
            override fun oneClick(dialog: DialogInterface?, which: Int) {
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // Any exception from starting the update, including requireActivity()
                        // failing, is printed and logged. It does not propagate out of the click.
                        try {
                            UpdateUtils.startUpdate(requireActivity())
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            ErrorLogger.log(e1)
                        }
                    }
                }
            }
        }

        return AlertDialogCompat
            .Builder(requireContext(), themeRes)
            .setTitle(title)
            .setMessage(2131886645)

            .setNegativeButton(R.string.cancel, clickListener)
            .setPositiveButton(2131886228, clickListener)

            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
