/*
 * Message row plus user columns; all user fields are nullable, so a message still loads without
 * user data.
 */
package app.db

import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.MessageType

data class DbMessageWithUser(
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
    val id: Long?,
    val nickname: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val type_: User.Type?,
    val clientCode: String?,
    val isGuest: Long?,
)
