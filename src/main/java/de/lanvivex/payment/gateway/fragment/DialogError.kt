/*
 * An alert dialog fragment shows a title parsed as HTML and a message parsed as a bullet list,
 * both read from its arguments, with a single OK button. Every dismissal, through OK or otherwise,
 * sends the "DialogError.EVENT_DISMISSED" result through a lazily created DialogErrorResultSender
 * bound to this fragment. newInstance fills the argument bundle the dialog reads.
 */
package de.lanvivex.payment.gateway.fragment

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.fragment.result.DialogErrorResultSender
import app.common.bulletListToSpanned
import app.common.htmlToSpanned

internal class DialogError : DialogFragment() {

    private val tracker by lazy { createTracker() }

    private fun createTracker() = DialogErrorResultSender(this)

    private fun trackDismiss() {
        tracker.sendResult("DialogError.EVENT_DISMISSED")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
        .setTitle(
            arguments?.getString(EXTRA_TITLE)
                ?.let { it.htmlToSpanned() }
        )
        .setMessage(
            arguments?.getString(EXTRA_MESSAGE)
                ?.let { it.bulletListToSpanned() }
        )
        .setPositiveButton("OK") { _, _ -> dismiss() }
        .create()

    /**
     * onDismiss runs for the OK button and for cancels alike, so the result is sent here rather
     * than in the button handler.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        trackDismiss()
    }

    companion object {

        private const val EXTRA_TITLE = "dialog_title"
        private const val EXTRA_MESSAGE = "dialog_message"

        fun newInstance(
            title: String?,
            message: String?
        ) = DialogError()
            .apply {
                arguments = Bundle().apply {
                    // Null values are stored as empty strings, so both keys are always present in
                    // the bundle.
                    putString(EXTRA_TITLE, title ?: "")
                    putString(EXTRA_MESSAGE, message ?: "")
                }
            }
    }
}
