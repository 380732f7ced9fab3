/*
 * Turns Bayeux messages from CometD into a parsed response with chat messages, events, session
 * properties, errors and a chat-ended flag. parse reports an unsuccessful Bayeux message as
 * ResponseFailedException and decodes other messages from JSON into CometdResponse. Each raw
 * message in the data then goes through one lazily created MessageMapper, and session values are
 * taken from the data and its first custom notice. A quit reason on any raw message replaces the
 * whole batch with one system event.
 */
package app.chat.message

import app.comet.CometdParsedResponse
import app.comet.MessageType
import app.comet.Properties
import app.error.ResponseFailedException
import app.logging3.LogTag
import app.logging3.LoggerHolder
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.engine.daldario.network.models.CometdRawMessage
import de.lanvivex.chat.engine.daldario.network.models.CometdRawMessage.QuitReason
import de.lanvivex.chat.engine.daldario.network.models.CometdResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.cometd.bayeux.Message as BayeuxMessage

class MessageTransformer(
    private val currentUser: User,
    private val json: Json
) : MessageConverter {
    /**
     * The mapper is created on first use and reused for all later messages; Kotlin's default lazy
     * initialization is synchronized.
     */
    private val lazyParser = lazy {
        MessageTransformer.createParser()
    }

    override fun parse(message: BayeuxMessage): Result<CometdParsedResponse> =
        when {
            // Only an explicit false counts as failure, so a message without the "successful" key
            // is decoded normally. A cause is attached only when the failure map holds a Throwable
            // under "exception".
            message["successful"] == false -> {
                val failure = message["failure"] as? Map<*, *>
                if (failure != null) {
                    val exception = failure["exception"] as? Throwable
                    Result.failure(ResponseFailedException(exception))
                } else {
                    Result.failure(ResponseFailedException())
                }
            }
            else -> {
                val response: CometdResponse = try {
                    json.decodeFromString(CometdResponse.serializer(), message.getJSON())
                } catch (e: SerializationException) {
                    LoggerHolder.instance.logger.i(e, TAG.toString()) { "Failed to parse message: $message" }
                    // Decoding errors are logged and returned from parse as a failed Result; other
                    // exception types still propagate.
                    return Result.failure(e)
                }
                LoggerHolder.instance.logger.i(tag = TAG.toString()) { "Received message: $response" }

                // A response without data still succeeds, with empty lists, default Properties and
                // isChatEnded false.
                response.data?.let { data ->
                    val (messages, events) = collectMessagesAndEvents(data.messages)
                    Result.success(
                        CometdParsedResponse(
                            messages = messages,
                            events = events,
                            properties = buildSessionInfo(data),
                            errors = data.errors ?: emptyList(),
                            isChatEnded = data.chatEnded
                        )
                    )
                } ?: Result.success(
                    CometdParsedResponse(
                        messages = emptyList(),
                        events = emptyList(),
                        properties = Properties(),
                        errors = emptyList(),
                        isChatEnded = false
                    )
                )
            }
        }

    /**
     * Session end maps to ChatEnded, the three other reasons to SessionExpired, and null to no
     * event. Because this when is an expression over the enum without else, a new QuitReason value
     * will not compile until it gets a branch here.
     */
    fun quitReasonToEvent(reason: QuitReason?): Event.Incoming? =
        when (reason) {
            null -> null
            QuitReason.SessionEnded -> Event.System.ChatEnded()
            QuitReason.RemovedByServer,
            QuitReason.Inactivity,
            QuitReason.SessionExpired -> Event.System.SessionExpired()
        }

    private fun getParser(): MessageMapper =
        lazyParser.value

    private fun collectMessagesAndEvents(
        list: List<CometdRawMessage>
    ): Pair<List<Message>, List<Event.Incoming>> {
        val messages = mutableListOf<Message>()
        val events = mutableListOf<Event.Incoming>()

        for (item in list) {
            // The first quit reason returns at once, discarding everything collected so far and
            // all later items. For example, [text, text, SessionEnded, text] yields no messages
            // and one ChatEnded event.
            quitReasonToEvent(item.quitReason)?.let { event ->
                return emptyList<Message>() to listOf(event)
            }
            getParser()
                .convert(item, currentUser)
                .let { (messagesBatch, eventsBatch) ->
                    messages.addAll(messagesBatch)
                    events.addAll(eventsBatch)
                }
        }

        return messages to events
    }

    /**
     * Only the first custom notice in the batch is used; later ones are ignored.
     */
    private fun findCustomNoticeText(data: CometdResponse.Data): String? =
        data.messages.firstOrNull { MessageType.fromValue(it.type) == MessageType.CustomNotice }
            ?.text


    private fun buildSessionInfo(data: CometdResponse.Data): Properties {
        val tripId = findCustomNoticeText(data)
            ?.let { tripText ->
                try {
                    // The nullable serializer turns a JSON null into a null chat id instead of an
                    // error; malformed text is logged and also gives null.
                    json.decodeFromString(CometdResponse.ChatIdNotice.serializer().nullable, tripText)
                } catch (e: SerializationException) {
                    LoggerHolder.instance.logger.e(e, TAG.toString()) { "Couldn't parse properties" }
                    null
                }
            }
            ?.chatId

        return Properties(
            alias = data.alias.takeUnless { it == "deprecated" },
            userId = data.userId.takeUnless { it == "deprecated" },
            secureKey = data.secureKey.takeUnless { it == "deprecated" },
            nextPosition = data.nextPosition,
            chatId = tripId
        )
    }

    companion object {
        private val TAG = LogTag("MessageTransformerAdapter")

        private fun createParser() = MessageMapper()
    }
}
