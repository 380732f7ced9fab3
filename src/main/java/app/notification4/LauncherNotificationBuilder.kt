/*
 * Variant builder whose tap restarts the named activity in a fresh task, with the payload entries
 * as extras. It keeps the contract's one-shot pending intent.
 */
package app.notification4

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

class LauncherNotificationBuilder(
    override val context: Context, override val remoteData: Map<String, String>
) : NotificationBuilderContract {

    override val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, getChannel().getChannelId())

    override fun createIntent(context: Context, screen: String): Intent {
        return Intent(Intent.CATEGORY_LAUNCHER).apply {
            setClass(context, Class.forName(screen))
            // CLEAR_TASK only works together with NEW_TASK; it clears the existing task before the
            // activity starts.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            for (entry in remoteData) {
                putExtra(entry.key, entry.value)
            }
        }
    }
}
