/*
 * Persists a message type, incoming or outgoing, together with its status as one SQLDelight text
 * column. Decoding picks the side by the stored class-name prefix and parses the status after the
 * separator. Rows whose prefix matches neither class are recovered by looking the status name up
 * in both status enums.
 */
package messaging.converters

import app.cash.sqldelight.ColumnAdapter
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.MessageType
import de.lanvivex.chat.api.models.message.OutgoingMessage

internal object MessageTypeConverter : ColumnAdapter<MessageType<*>, String> {
    // Stored as "<qualified type name>::<status name>"
    override fun encode(value: MessageType<*>): String {
        return when (value) {
            is IncomingMessage.Type -> "${value::class.qualifiedName!!}::${value.status.name}"
            is OutgoingMessage.Type -> "${value::class.qualifiedName!!}::${value.status.name}"
        }
    }

    override fun decode(databaseValue: String): MessageType<*> {
        return when {
            databaseValue.startsWith(IncomingMessage.Type::class.qualifiedName!!) -> {
                val statusValue = databaseValue.substringAfter("::")
                // valueOf throws IllegalArgumentException if the stored status name is not a
                // constant of this enum.
                val status = IncomingMessage.IncomingStatus.valueOf(statusValue)
                IncomingMessage.Type(status)
            }

            databaseValue.startsWith(OutgoingMessage.Type::class.qualifiedName!!) -> {
                val statusValue = databaseValue.substringAfter("::")
                val status = OutgoingMessage.OutgoingStatus.valueOf(statusValue)
                OutgoingMessage.Type(status)
            }

            else -> {
                // Unknown type prefix: resolve the status by its name alone
                val converted = databaseValue.substringAfter("::", "")
                // A value without "::" has no status part, so it is rejected.
                if (converted.isEmpty()) {
                    error("Unsupported value: $databaseValue")
                } else {
                    // Incoming statuses are tried first, so a name present in both enums decodes
                    // as an incoming type.
                    val incomingStatus = IncomingMessage.IncomingStatus.values()
                        .firstOrNull { it.name == converted }
                    if (incomingStatus != null) {
                        IncomingMessage.Type(incomingStatus)
                    } else {
                        val status = OutgoingMessage.OutgoingStatus.values()
                            .firstOrNull { it.name == converted }
                        if (status != null) {
                            OutgoingMessage.Type(status)
                        } else {
                            error("Unsupported value: $databaseValue")
                        }
                    }
                }
            }
        }
    }
}
