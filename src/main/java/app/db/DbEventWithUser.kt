/*
 * Event row plus user columns; all user fields are nullable, so rows without user data still carry
 * the event.
 */
package app.db

import de.lanvivex.chat.api.models.User

data class DbEventWithUser(
    val userId: Long,
    val createdAt: Long,
    val eventType: String,
    val text: String?,
    val id: Long?,
    val nickname: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val type: User.Type?,
    val clientCode: String?,
    val isGuest: Long?,
)
