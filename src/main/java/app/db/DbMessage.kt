/*
 * One message row; type and impressionStatus are stored as strings and converted by the adapters
 * in DbMessageAdapters.
 */
package app.db

import app.cash.sqldelight.ColumnAdapter
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.message.MessageType

data class DbMessage(
    val idx: Long,
    val createdAt: Long,
    val sender: Long,
    val type: MessageType<*>,
    val message: String?,
    val uri: String?,
    val name: String?,
    val weight: String?,
    val contentDescriptor: String?,
    val deliveredAt: Long,
    val impressionStatus: MessageImpressionStatus,
    val suggestions: String,
    val extension: String,
) {
    /**
     * Groups the two ColumnAdapters that encode type and impressionStatus into String columns and
     * decode them back.
     */
    class DbMessageAdapters(
        val typeAdapter: ColumnAdapter<MessageType<*>, String>,
        val impressionStatusAdapter: ColumnAdapter<MessageImpressionStatus, String>,
    )
}
