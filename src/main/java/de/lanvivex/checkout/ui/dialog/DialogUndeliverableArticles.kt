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
import themes.Styles
import dialogresult.FragmentResult

/**
 * Two-way choice on undeliverable items. Change address reports true to the presenter, delete
 * items reports false, and cancelling reports nothing.
 */
class DialogUndeliverableArticles : CommonAlertDialog(), BackCallbackHandle {

    private val backPressHandler = BackPressHandler()

    /**
     * The presenter is created on first access, which is normally a button callback.
     */
    val presenter: FragmentResult by lazy { createPresenter() }

    override fun removeBackCallback() {
        backPressHandler.release()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onUserDismissed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The dialog is cancelable, so back press cancels it and ends in onCancel without any
        // result being set.
        setConfig(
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
                setThemeResId(Styles.Lanvivex_Main_AlertDialogCustom)
            }
        )
        val dialog = dialogProvider.createBuilder(requireContext()).create()
        // Outside touches are ignored while back press still cancels, because setCancelable(true)
        // stays in effect.
        dialog.setCanceledOnTouchOutside(false)
        // The back handler is tied to the dialog's lifecycle. Pressing back cancels the dialog,
        // which runs onCancel and then onUserDismissed.
        attachLifecycle(requireActivity(), dialog.lifecycle) {
            this.dialog?.cancel()
        }
        return dialog
    }

    override fun onUserDismissed() {
        backPressHandler.onDismissed()
    }

    override fun attachLifecycle(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    private fun createPresenter(): FragmentResult = FragmentResult(this, "not_delivery_request")

    companion object
}
