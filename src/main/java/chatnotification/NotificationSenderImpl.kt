package chatnotification

import android.content.Context
import app.notification4.NotificationGateway
import de.lanvivex.chat.api.models.message.Message
import design.R as DesignR
import trophyres.R

/**
 * Posts a chat [Message] through the app's [NotificationGateway]: the sender's name as the title,
 * the text (or the file's name) as the body, the launcher's [extras] passed on to the opened screen.
 */
class NotificationSenderImpl(private val notificationGateway: NotificationGateway) : NotificationSender {

    override fun send(context: Context, message: Message, extras: Map<String, String>) {
        val body = when (message) {
            is Message.TextMessage -> message.text
            is Message.IncomingFileMessage -> message.name
            else -> ""
        }
        val title = listOf(message.sender.firstName, message.sender.lastName)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .ifBlank { message.sender.nickname }
        val remoteData = buildMap {
            putAll(extras)
            put("id", message.index.toString())
            put("body", body)
            // Without a name the gateway falls back to the app's name.
            if (title.isNotBlank()) put("title", title)
        }
        notificationGateway.postNotification(
            remoteData = remoteData,
            titleRes = R.string.app_name,
            smallIcon = R.drawable.ic_stat_onesignal_default,
            colorRes = DesignR.color.main_color_primary,
            screen = "de.lanvivex.gmbh.ui.activity.MainActivity"
        )
    }
}
