/*
 * An alert dialog fragment offers two ways on. The positive button sets the activity result to 1
 * and finishes the activity. The negative button replaces adyen_fragment_container_view with a new
 * AdyenComponentFragment and dismisses the dialog. Cancelling the dialog also finishes with result
 * 1, while an activity back press, caught by a BackPressCallback registered when the dialog is
 * built, retries instead. newInstance fills the arguments for the title, read as HTML, and the
 * message, read as a bullet list.
 */
package de.lanvivex.payment.gateway.fragment

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import backpress.BackPressCallback
import de.lanvivex.payment.gateway.fragment.zenlerio.AdyenComponentFragment
import resources.R
import app.common.bulletListToSpanned
import app.common.htmlToSpanned

internal class DialogRetryOrChange : DialogFragment() {

    private val state by lazy { createState() }

    /**
     * The callback is created enabled (true), so it takes back presses as soon as it is added.
     */
    private fun createState() = BackPressCallback(true) { tryAgain() }

    private fun finishWithResult(result: Int) {
        requireActivity().setResult(result)
        requireActivity().finish()
    }

    private fun tryAgain() {
        // If the fragment is no longer attached, it returns without replacing or dismissing.
        val activity = activity ?: return
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.adyen_fragment_container_view, AdyenComponentFragment())
            .commit()
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        finishWithResult(1)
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
        .setPositiveButton(getString(R.string.retry_or_change_change_payment)) { _, _ ->
            finishWithResult(1)
            dismiss()
        }
        .setNegativeButton(getString(R.string.retry_or_change_try_again)) { _, _ ->
            tryAgain()
        }
        .create()
        .also { requireActivity().onBackPressedDispatcher.addCallback(this, state) }

    companion object {

        private const val EXTRA_TITLE = "dialog_title"
        private const val EXTRA_MESSAGE = "dialog_message"

        fun newInstance(
            title: String?,
            message: String?
        ) = DialogRetryOrChange()
            .apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TITLE, title ?: "")
                    putString(EXTRA_MESSAGE, message ?: "")
                }
            }
    }
}
