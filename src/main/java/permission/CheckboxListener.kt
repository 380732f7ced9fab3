package permission

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.callbacks.NotificationChecker

/**
 * Opens the app's notification settings for the push checkbox and hands [onResult] whether
 * notifications are on when the user comes back. Must be made before the fragment is created (a
 * field initializer), as registerForActivityResult requires.
 */
class CheckboxListener(private val fragment: Fragment, private val onResult: (Boolean) -> Unit) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onResult(NotificationChecker.areNotificationsEnabled(fragment.requireContext()))
    }

    fun openNotificationSettings() {
        launcher.launch(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, fragment.requireContext().packageName),
        )
    }
}
