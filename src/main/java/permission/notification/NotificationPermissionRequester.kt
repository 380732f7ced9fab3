/*
 * Asks for notification permission only on Android 13 and above when notifications are disabled.
 * In every other case, the callback receives true at once without a prompt.
 */
package permission.notification

import android.os.Build
import androidx.fragment.app.Fragment
import app.callbacks.NotificationChecker
import permission.helper.PermissionHelper

class NotificationPermissionRequester(
    private val fragment: Fragment,
    private val onPermissionDecision: (Boolean) -> Unit,
) {
    /**
     * The helper gets the same callback, so both paths report through onPermissionDecision.
     */
    private val permissionHelper = PermissionHelper(fragment, onPermissionDecision)

    fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !NotificationChecker.areNotificationsEnabled(fragment.requireContext())
        ) {
            permissionHelper.request()
        } else {
            onPermissionDecision(true)
        }
    }

    companion object
}
