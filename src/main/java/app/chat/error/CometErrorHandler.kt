package app.chat.error

import app.logging3.LogTag
import app.logging3.LoggerHolder
import de.lanvivex.chat.api.models.Event

/**
 * Handles a failure of the chat client's exchange with the chat server: it is logged, and none of
 * these failures is an event the chat shows, so the answer is null (the caller drops it).
 */
object CometErrorHandler {
    private val tag = LogTag("CometErrorHandler")

    fun handle(error: Throwable): Event.Incoming? {
        LoggerHolder.instance.logger.e(error, tag.toString()) { "Chat request failed: ${error.message}" }
        return null
    }
}
