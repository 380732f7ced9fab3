/*
 * Asks for notification access by opening the system notification settings screen for this
 * package, named with the EXTRA_APP_PACKAGE key. The launcher's boolean result from
 * PermissionContract goes to the granted or denied callback.
 */
package permission2

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import contracts.PermissionContract

internal open class NotificationSettingsRequester(
    fragment: Fragment,
    permissionGranted: (isGranted: Boolean) -> Unit
) : PermissionRequester(fragment, permissionGranted) {

    // Registered while the requester is constructed, as the fragment requires
    private val launcher: ActivityResultLauncher<Intent> =
        registerLauncher(PermissionContract(context)) { handleResult(it) }

    private fun handleResult(isGranted: Boolean) {
        if (isGranted) notifyGranted() else notifyDenied()
    }

    /**
     * Needs the fragment to be attached, because activity calls requireActivity.
     */
    override fun request() {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)

        launcher.launch(intent)
    }
}
