package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.callbacks.NotificationChecker

/**
 * Opens the notification settings screen it is given; on return the result is whether the app's
 * notifications are now enabled.
 */
class PermissionContract(private val context: Context) : ActivityResultContract<Intent, Boolean>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        NotificationChecker.areNotificationsEnabled(context)
}
