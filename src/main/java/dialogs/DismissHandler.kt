package dialogs

import androidx.fragment.app.Fragment
import app.callbacks.NotificationChecker

/** Closes a notification dialog through [onDismiss], handing on whether notifications are enabled now. */
class DismissHandler(private val fragment: Fragment, private val onDismiss: (Boolean) -> Unit) {

    fun dismiss() = onDismiss(NotificationChecker.areNotificationsEnabled(fragment.requireContext()))
}
