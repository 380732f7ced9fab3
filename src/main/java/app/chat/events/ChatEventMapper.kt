/*
 * Rebuilds a chat event from a joined database row. The row's user columns become a User only when
 * a nickname is present. The stored event-type string then picks which Event subtype to build,
 * stamped with the row's createdAt.
 */
package app.chat.events

import app.db.DbEventWithUser
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.PersistableEvent
import de.lanvivex.chat.api.models.User

object ChatEventMapper {

    fun toPersistableEvent(getEvents: DbEventWithUser): PersistableEvent = with(getEvents) {
        // A null nickname gives no user. When nickname is set, type must be non-null or `!!`
        // throws, and missing names or client code become empty strings.
        val user: User? = nickname?.let {
            User(
                id = userId,
                nickname = nickname,
                type = type!!,
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                email = email,
                clientCode = clientCode ?: ""
            )
        }

        // Join and leave types need the user built above, so such a row without a nickname throws
        // NullPointerException; unrecognized strings throw IllegalArgumentException.
        when (eventType) {
            "Event.Support.Joined" -> Event.Support.Joined(user = user!!, createdAt = createdAt)
            "Event.User.Joined" -> Event.User.Joined(user = user!!, createdAt = createdAt)
            "Event.User.Left" -> Event.User.Left(user = user!!, createdAt = createdAt)
            "Event.Support.Left" -> Event.Support.Left(user = user!!, createdAt = createdAt)
            "Event.System.ChatEnded" -> Event.System.ChatEnded(createdAt = createdAt)
            "Event.System.ShouldWaitInQueue" -> Event.System.ShouldWaitInQueue(text = text ?: "", createdAt = createdAt)
            "Event.System.SessionRestarted" -> Event.System.SessionRestarted(createdAt = createdAt)
            "Event.System.ShouldWaitForConnection" -> Event.System.ShouldWaitForConnection(createdAt = createdAt)
            "Event.System.SessionExpired" -> Event.System.SessionExpired(createdAt = createdAt)
            else -> throw IllegalArgumentException("Unknown event type: $eventType")
        }
    }

}
