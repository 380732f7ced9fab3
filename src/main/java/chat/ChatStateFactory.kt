package chat

import de.lanvivex.support.service.DaldarioChatConfig
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.json.Json

/** The chat screen's config, as ChatFragment's arguments carry it. */
object ChatStateFactory {
    /**
     * Right with the config the support screen passed; else Right with the one a chat notification
     * carried (Base64 of the config's JSON, as ChatNotificationLauncher writes it); Left when there
     * is neither, and the chat is not available.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun create(config: DaldarioChatConfig?, notificationConfig: String?): Either2 = when {
        config != null -> Either2.Right(config)
        notificationConfig != null -> Either2.Right(
            Json.decodeFromString(DaldarioChatConfig.serializer(), Base64.decode(notificationConfig).decodeToString()),
        )
        else -> Either2.Left(null)
    }
}
