package app.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Asks for notifications from a Compose screen: through the launcher where the system asks for the
 * permission (Android 13 and later, not granted yet); otherwise notifications are turned off for
 * the app, so its notification settings open. onResult hears at once when they are on already.
 */
class PermissionRequester(
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<String>,
    private val onResult: (hasPermission: Boolean) -> Unit,
) {

    fun launch() {
        when {
            NotificationManagerCompat.from(activity).areNotificationsEnabled() -> onResult(true)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED -> launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            else -> activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        }
    }
}
