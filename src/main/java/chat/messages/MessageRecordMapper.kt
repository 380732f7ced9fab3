/*
 * Turns a domain Message into a DbMessage row, working as the inverse of MessageMapper. Each
 * message kind fills its own set of columns. Text rows carry the text and the encoded extension.
 * Outgoing files carry name, size and serialized descriptor, and incoming files carry uri, name
 * and size. Columns a kind does not use are null, which lets the reader tell text rows apart by
 * their non-null message column. Only the sender's id is stored.
 */
package chat.messages

import app.db.DbMessage
import de.lanvivex.chat.api.models.message.Message

object MessageRecordMapper {

    fun toRecord(message: Message): DbMessage {
        // Any other Message subclass throws IllegalArgumentException naming its class.
        return when (message) {
            is Message.TextMessage -> toTextRecord(message)

            is Message.OutgoingFileMessage -> toOutgoingFileRecord(message)

            is Message.IncomingFileMessage -> toIncomingFileRecord(message)

            else -> throw IllegalArgumentException("Unsupported message type: ${message::class.simpleName}")
        }
    }

    fun toTextRecord(message: Message.TextMessage): DbMessage {
        // A null extension is stored as "{}", not as an empty string, and still reads back as
        // null.
        val extension = MessageExtensionCodec.encodeExtension(message.extension)

        return DbMessage(
            idx = message.index,
            sender = message.sender.id,
            createdAt = message.createdAt,
            type = message.type,
            message = message.text,
            uri = null,
            name = null,
            weight = null,
            contentDescriptor = null,
            deliveredAt = message.deliveredAt,
            impressionStatus = message.impressionStatus,
            suggestions = "",
            extension = extension,
        )
    }

    /**
     * The message column stays null so the row reads back as a file. Whether it is outgoing is not
     * stored; it is decided again from the sender's user type when read.
     */
    fun toOutgoingFileRecord(
        message: Message.OutgoingFileMessage
    ): DbMessage {
        // A null descriptor stays null. A non-null one is serialized and later rebuilt through
        // FileDescriptorFactory.create.
        return DbMessage(
            idx = message.index,
            sender = message.sender.id,
            createdAt = message.createdAt,
            type = message.type,
            message = null,
            uri = null,
            name = message.name,
            weight = message.size,
            contentDescriptor = message.contentDescriptor?.serialize(),
            deliveredAt = message.deliveredAt,
            impressionStatus = message.impressionStatus,
            suggestions = "",
            extension = "",
        )

    }

    fun toIncomingFileRecord(message: Message.IncomingFileMessage): DbMessage {
        // Incoming files keep the uri but no descriptor. An empty extension decodes to null, and
        // suggestions are always empty for every record kind.
        return DbMessage(
            idx = message.index,
            sender = message.sender.id,
            createdAt = message.createdAt,
            type = message.type,
            message = null,
            uri = message.uri,
            name = message.name,
            weight = message.size,
            contentDescriptor = null,
            deliveredAt = message.deliveredAt,
            impressionStatus = message.impressionStatus,
            suggestions = "",
            extension = "",
        )
    }
}
