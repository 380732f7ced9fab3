package chatnotification

import android.content.Context
import de.lanvivex.chat.api.models.message.Message

/**
 * Shows a notification for a chat [message] that arrives while the chat screen is not shown (ChatNotificationLauncher).
 */
interface NotificationSender {
    fun send(context: Context, message: Message, extras: Map<String, String>)
}
