package app.comet

import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.engine.daldario.network.models.CometdApiError

/**
 * Bundles everything parsed from one response, including the server's errors and the end flag.
 */
data class CometdParsedResponse(
    val messages: List<Message>,
    val events: List<Event.Incoming>,
    val properties: Properties,
    val errors: List<CometdApiError>,
    val isChatEnded: Boolean
) {
    /** The server reported no error for the request. */
    val isSuccessful: Boolean
        get() = errors.isEmpty()
}
