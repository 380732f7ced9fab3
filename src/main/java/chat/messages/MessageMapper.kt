/*
 * Builds a domain Message from a joined message-and-user database row. The User is built first,
 * and every user column except email must be non-null. The message kind is then chosen by which
 * columns are present. A non-null message column means a text message. Otherwise a sender of type
 * Client means an outgoing file, and any other sender means an incoming file.
 */
package chat.messages

import app.db.DbMessageWithUser
import de.lanvivex.chat.api.models.FileDescriptorFactory
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage

object MessageMapper {

    /**
     * The factory is used only to rebuild the content descriptor of outgoing files.
     */
    fun toMessage(dbMessage: DbMessageWithUser, fileDescriptorFactory: FileDescriptorFactory): Message {
        // Each !! throws NullPointerException on a null user column. A null email becomes an empty
        // string instead.
        val user = with(dbMessage) {
            User(
                id = id!!,
                nickname = nickname!!,
                firstName = firstName!!,
                lastName = lastName!!,
                email = email ?: "",
                type = type_!!,
                clientCode = clientCode!!,
            )
        }
        return when {
            // The stored extension string is decoded here. Empty or "{}" gives a null extension.
            dbMessage.message != null -> with(dbMessage) {
                Message.TextMessage(
                    text = message!!,
                    index = idx,
                    sender = user,
                    createdAt = createdAt,
                    deliveredAt = deliveredAt,
                    type = type,
                    impressionStatus = impressionStatus,
                    extension = MessageExtensionCodec.decodeExtension(extension),
                )
            }

            // The cast throws ClassCastException if the stored type is not an
            // OutgoingMessage.Type. A null contentDescriptor stays null.
            user.type == User.Type.Client -> with(dbMessage) {
                Message.OutgoingFileMessage(
                    name = name!!,
                    size = weight!!,
                    contentDescriptor = contentDescriptor?.let { fileDescriptorFactory.create(it) },
                    index = idx,
                    sender = user,
                    createdAt = createdAt,
                    deliveredAt = deliveredAt,
                    type = type as OutgoingMessage.Type,
                    impressionStatus = impressionStatus
                )
            }

            user.type == User.Type.Client -> error("Unknown record type: $dbMessage")

            else -> with(dbMessage) {
                // The uri, name and weight columns are required here, and the type must cast to
                // IncomingMessage.Type.
                Message.IncomingFileMessage(
                    uri = uri!!,
                    name = name!!,
                    size = weight!!,
                    index = idx,
                    sender = user,
                    createdAt = createdAt,
                    deliveredAt = deliveredAt,
                    type = type as IncomingMessage.Type,
                    impressionStatus = impressionStatus,
                )
            }
        }
    }

}
