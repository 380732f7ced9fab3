/*
 * Asks for notification access by opening the system notification settings screen for this app.
 * The intent carries the package name and the app uid under the plain keys app_package and
 * app_uid. PermissionContract turns the returned result into a boolean, which is passed to the
 * granted or denied callback.
 */
package permission2

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import contracts.PermissionContract

internal open class LegacyNotificationSettingsRequester(
    fragment: Fragment,
    permissionGranted: (isGranted: Boolean) -> Unit
) : PermissionRequester(fragment, permissionGranted) {

    // Registered while the requester is constructed, as the fragment requires
    private val launcher: ActivityResultLauncher<Intent> =
        registerLauncher(PermissionContract(context)) { handleResult(it) }

    private fun handleResult(isGranted: Boolean) {
        if (isGranted) notifyGranted() else notifyDenied()
    }

    override fun request() {
        val context = activity
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra("app_package", context.packageName)

        val applicationInfo = context.applicationInfo
        intent.putExtra("app_uid", applicationInfo?.uid)

        // The answer comes back later through handleResult, by way of the launcher registered at
        // construction.
        launcher.launch(intent)
    }
}
