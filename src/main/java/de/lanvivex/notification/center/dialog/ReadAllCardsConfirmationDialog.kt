/*
 * Shows a confirmation alert asking whether to mark all cards as read, and reports the user's
 * choice through NotificationReadAllAction: the positive button sends true and the negative button
 * sends false.
 */
package de.lanvivex.notification.center.dialog

import android.app.Dialog
import android.os.Bundle
import app.ui.dialog.AlertDialogProvider
import dagger.hilt.android.AndroidEntryPoint
import app.notifications.NotificationReadAllAction
import notificationui.R

@AndroidEntryPoint
public class ReadAllCardsConfirmationDialog : Hilt_ReadAllCardsConfirmationDialog() {

    /**
     * Created lazily on first access, which here happens only inside a button callback, so the
     * action object is built when a result is sent.
     */
    val viewModel: NotificationReadAllAction by lazy { NotificationReadAllAction(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogProvider.AlertDialogConfig.build {
                messageResId = R.string.mark_all_cards_as_read
                negativeButtonTextRes = R.string.cancel
                positiveButtonTextRes = R.string.ok
                negativeCallback = {
                    viewModel.sendResult(false)
                }
                positiveCallback = {
                    viewModel.sendResult(true)
                }
            }
        )
        return builder.createBuilder(requireContext()).create()
    }
}
