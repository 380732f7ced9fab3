/*
 * Maps MessageImpressionStatus to and from an SQLDelight text column by enum name; a stored name
 * that matches no constant decodes to Empty instead of throwing.
 */
package messaging.converters

import app.cash.sqldelight.ColumnAdapter
import de.lanvivex.chat.api.models.MessageImpressionStatus

internal object MessageImpressionStatusConverter : ColumnAdapter<MessageImpressionStatus, String> {
    override fun encode(value: MessageImpressionStatus): String {
        return value.name
    }

    override fun decode(databaseValue: String): MessageImpressionStatus {
        val status = MessageImpressionStatus.values().firstOrNull { it.name == databaseValue }
        return status ?: MessageImpressionStatus.Empty
    }
}
