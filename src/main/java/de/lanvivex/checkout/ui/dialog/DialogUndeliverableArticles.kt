/*
 * Asks, in a cancelable alert, whether to change the delivery address or delete the articles that
 * cannot be delivered, and hands the choice back through a FragmentResult keyed
 * "not_delivery_request": true for the address button, false for delete. A back press is caught by
 * a handler tied to the dialog's own lifecycle and cancels the dialog, and cancelling removes that
 * handler again.
 */
package de.lanvivex.checkout.ui.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import app.resources10.StringIds
import app.resources8.StyleIds
import dialogresult.FragmentResult

class DialogUndeliverableArticles : CommonAlertDialog(), BackCallbackHandle {

    private val backPressHandler = BackPressHandler()

    /**
     * Built on first use, so the first button press creates it; both button callbacks write
     * through this one instance.
     */
    val presenter: FragmentResult by lazy { createPresenter() }

    override fun remove() {
        backPressHandler.remove()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only the button callbacks set a result here; this override just drops the back-press
        // handler.
        onUserDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        configure(
            AlertDialogConfig.Builder.build {
                setTitle(title)
                setMessage(message)
                setNegativeButtonTextRes(StringIds.delete_items)
                setPositiveButtonTextRes(StringIds.change_address)
                setPositiveCallback {
                    presenter.setResult(true)
                }
                setNegativeCallback {
                    presenter.setResult(false)
                }
                setCancelable(true)
                setThemeResId(StyleIds.AlertDialogCustom)
            }
        )
        val dialog = builder.createBuilder(requireContext()).create()
        // Outside taps are ignored, so leaving without a choice takes the back key, which the
        // handler registered below turns into a cancel.
        dialog.setCanceledOnTouchOutside(false)
        register(requireActivity(), dialog.lifecycle) {
            this.dialog?.cancel()
        }
        return dialog
    }

    fun onUserDismissed() {
        backPressHandler.remove()
    }

    override fun register(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    private fun createPresenter(): FragmentResult = FragmentResult(this, "not_delivery_request")

    companion object
}
