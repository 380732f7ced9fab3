/*
 * Converts one chat history record into the app's Message model. It builds a synthetic sender from
 * the record's nick and user type. It then picks the message class from the record's type string:
 * "text" gives a text message, "file" a file message, and anything else throws. Every result uses
 * the record timestamp as index, creation and delivery time, and is marked Read.
 */
package chat.mapping

import app.util2.Hashing
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.createSynthetic
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import de.lanvivex.chat.engine.daldario.services.history.models.ChatHistoryMessage

object ChatHistoryMapper {

    internal fun toMessage(message: ChatHistoryMessage): Message {
        // One timestamp fills index, createdAt and deliveredAt, so messages order by it and show
        // no delivery delay.
        val instant = message.timestamp

        val type = User.Type[message.userType]
        // The sender id is a hash of nick, underscore and user type. For example, nick "agent7"
        // with user type value T hashes the string "agent7_T", and the id is that hash widened to
        // Long. Email is left empty.
        val user = User.createSynthetic(
            Hashing.hashOrZero(message.userNick + "_" + message.userType).toLong(),
            message.userNick,
            "",
            nickname = message.userNick,
            email = "",
            type = type
        )

        // Matching is exact string equality, so "Text" or "FILE" fall to the else branch and throw
        // IllegalStateException. For text, the direction follows the sender type: Client becomes
        // outgoing with status Sent, and any other type becomes incoming with Received.
        return when (message.type) {
            "text" -> Message.TextMessage(
                text = message.text,
                index = instant,
                sender = user,
                createdAt = instant,
                deliveredAt = instant,
                type = if (type == User.Type.Client) OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sent) else IncomingMessage.Type(IncomingMessage.IncomingStatus.Received),
                impressionStatus = MessageImpressionStatus.Read,
            )
            "file" -> {
                // History carries only the link, in `text`. A client's file becomes outgoing (which
                // holds no link), and anyone else's becomes incoming with it as `uri`. Name and
                // size stay empty.
                if (user.type == User.Type.Client) {
                    Message.OutgoingFileMessage(
                        name = "",
                        size = "",
                        contentDescriptor = null,
                        index = instant,
                        sender = user,
                        createdAt = instant,
                        deliveredAt = instant,
                        type = OutgoingMessage.Type(OutgoingMessage.OutgoingStatus.Sent),
                        impressionStatus = MessageImpressionStatus.Read,
                    )
                } else {
                    Message.IncomingFileMessage(
                        uri = message.text,
                        name = "",
                        size = "",
                        index = instant,
                        sender = user,
                        createdAt = instant,
                        deliveredAt = instant,
                        type = IncomingMessage.Type(IncomingMessage.IncomingStatus.Received),
                        impressionStatus = MessageImpressionStatus.Read,
                    )
                }
            }
            else -> throw IllegalStateException("Unknown message type: ${message.type}")
        }
    }
}
