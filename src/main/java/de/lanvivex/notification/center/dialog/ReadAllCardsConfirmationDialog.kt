package de.lanvivex.notification.center.dialog

import app.ui.dialog.AlertDialogProvider.AlertDialogConfig
import android.app.Dialog
import android.os.Bundle
import de.lanvivex.ui.component.dialog.CommonAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import app.notifications.NotificationReadAllAction
import notificationui.R

@AndroidEntryPoint
public class ReadAllCardsConfirmationDialog : CommonAlertDialog() {

    /**
     * Created on first access, which is inside a button callback, and bound to this dialog.
     */
    val viewModel: NotificationReadAllAction by lazy { NotificationReadAllAction(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogConfig.Builder.build {
                setMessageResId(R.string.mark_all_cards_as_read)
                setNegativeButtonTextRes(R.string.cancel)
                setPositiveButtonTextRes(R.string.ok)
                // Cancel reports false and OK reports true.
                setNegativeCallback {
                    viewModel.sendResult(false)
                }
                setPositiveCallback {
                    viewModel.sendResult(true)
                }
            }
        )
        // requireContext throws if the dialog is not attached.
        return builder.createBuilder(requireContext()).create()
    }
}
