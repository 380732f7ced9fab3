/*
 * Posts a notification for an incoming chat message and carries the session config in the
 * notification extras as Base64-encoded JSON. If the config is null or cannot be converted,
 * nothing is sent.
 */
package app.support.chat

import android.content.Context
import app.chat4.DaldarioSessionConfig
import chat.ChatAvailability
import chatnotification.ChatConfigExtractor
import chatnotification.NotificationSender
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.support.service.DaldarioChatConfig
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.json.Json
import mediator.NavigationMediator

internal class ChatNotificationLauncher(
    private val context: Context,
    entryPoint: ChatEntryPoint
) {

    /**
     * Both dependencies are read from the entry point once, when the launcher is created.
     */
    private val screenTracker: NavigationMediator = entryPoint.screenTracker
    private val notificationSender: NotificationSender = entryPoint.notificationSender

    fun notifyMessage(message: Message, config: DaldarioSessionConfig?) {
        config
            ?.let(ChatConfigExtractor::toDaldarioConfig)
            ?.let { daldarioConfig -> sendNotification(message, daldarioConfig) }
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun sendNotification(message: Message, config: DaldarioChatConfig) {
        // When chat is disabled the screen check is skipped and the notification is always sent.
        val enabled = ChatAvailability.isEnabled()

        // No notification while the chat screen is shown
        if (enabled && screenTracker.currentScreenName().value == "de.lanvivex.support.fragment.chat.ChatFragment") return

        // The receiver must Base64-decode the extra and then parse the JSON with
        // DaldarioChatConfig.serializer() to get the config back.
        val extras =
            mapOf("NOTIFICATION_EXTRA_CHAT_CONFIG" to Base64.encode(
                Json.encodeToString(
                    DaldarioChatConfig.serializer(),
                    config
                ).toByteArray()
            ))
        // The JSON text is turned into UTF-8 bytes before encoding, so the receiver must decode
        // those bytes as UTF-8.
        notificationSender.send(context, message, extras)
    }
}
