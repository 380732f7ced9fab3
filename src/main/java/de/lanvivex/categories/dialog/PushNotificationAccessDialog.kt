/*
 * Bottom sheet that asks the user to enable push notifications, forwarding clicks to
 * PushDialogPresenter, which answers through the ViewCallback methods. When the presenter
 * confirms, the system notification permission is requested. A grant sends an enabled
 * PushNotificationModel as a result, while a denial or cancel only dismisses. Each of the grant,
 * denial and cancel paths sends a dismiss result keyed by this class's name.
 */
package de.lanvivex.categories.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.PushNotificationAccessBinding
import app.extensions.setOnClickAction
import app.snackbar.SnackbarPresenter
import app.ui.extensions2.fragmentPresenter
import de.lanvivex.categories.R
import de.lanvivex.categories.spaceship.PushNotificationModel
import de.lanvivex.ui.component.fragment.MainBottomSheetDialogFragment
import dialog.dismiss.DismissDialogAction
import notification.PushNotificationItem
import permission.notification.NotificationPermissionRequester
import push.dialog.PushDialogPresenter
import push.dialog.ViewCallback

internal class PushNotificationAccessDialog : MainBottomSheetDialogFragment<PushNotificationAccessBinding>(), ViewCallback {

    override val layoutId: Int = R.layout.dialog_push_notification_access

    val presenter: PushDialogPresenter by fragmentPresenter { PushDialogPresenter() }

    /**
     * The callback receives the outcome of the permission request started in onConfirmed.
     */
    private val permissionCallback = NotificationPermissionRequester(this) { isGranted ->
        if (isGranted) {
            enablePushNotifications()
        } else {
            dismiss()
            DismissDialogAction(this).sendResult(
                PushNotificationAccessDialog::class.java.name
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNotifyMe.setOnClickAction { presenter.onPrimaryClick() }

        // The tertiary action is reported as soon as the view exists, without any user input.
        presenter.onTertiaryClick()
    }

    /**
     * A cancel reports the secondary action to the presenter, then the dismissal.
     */
    override fun onDialogCancelled() {
        presenter.onSecondaryClick()
        DismissDialogAction(this).sendResult(
            PushNotificationAccessDialog::class.java.name
        )
    }

    override fun onConfirmed() {
        permissionCallback.requestPermission()
    }

    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    /**
     * Falls back to an empty Bundle when no arguments were set, so callers never receive null.
     */
    fun getBundle(): Bundle = arguments ?: Bundle()

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    override fun getViewContext(): Context = requireActivity()

    fun enablePushNotifications() {
        DismissDialogAction(this).sendResult(
            PushNotificationAccessDialog::class.java.name
        )
        PushNotificationItem(this).sendResult(
            PushNotificationModel(true)
        )
        // Both results are sent before the sheet is dismissed.
        dismiss()
    }
}
