package app.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the notification permission through [launcher] (whose result the caller handles) where the system has
 * one to ask (Android 13 and later, not yet granted); otherwise reports at once, through [onResult], whether
 * notifications are enabled.
 */
class PermissionRequester(
    private val activity: Activity,
    private val launcher: ActivityResultLauncher<String>,
    private val onResult: (Boolean) -> Unit,
) {
    fun launch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            onResult(NotificationManagerCompat.from(activity).areNotificationsEnabled())
        }
    }
}
