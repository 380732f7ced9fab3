/*
 * Converts persistable chat events into DbEvent rows, writing the same type strings that
 * ChatEventMapper matches on when reading them back. toRecord dispatches on the Support, User or
 * System branch to a helper, which stores the event's user id or a fixed id and uses the event's
 * id as createdAt. Events outside the handled subtypes map to null instead of failing.
 */
package app.chat.events

import app.db.DbEvent
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.PersistableEvent

internal object EventRecordMapper {

    /**
     * Support events store the acting user's id, and text stays null.
     */
    private fun toRecordFromSupport(event: Event.Support) =
        when (event) {
            is Event.Support.Joined -> DbEvent(
                text = null,
                eventType = "Event.Support.Joined",
                userId = event.user.id,
                createdAt = event.id
            )
            is Event.Support.Left -> DbEvent(
                text = null,
                eventType = "Event.Support.Left",
                userId = event.user.id,
                createdAt = event.id
            )
            else -> null
        }

    /**
     * System events carry no user: the queue and connection waits store user id 0, while
     * ChatEnded, SessionExpired and SessionRestarted store -1. Only ShouldWaitInQueue keeps its
     * text.
     */
    private fun toRecordFromSystem(event: Event.System) =
        when (event) {
            is Event.System.ShouldWaitInQueue -> DbEvent(
                text = event.text,
                eventType = "Event.System.ShouldWaitInQueue",
                userId = 0,
                createdAt = event.id
            )
            is Event.System.ShouldWaitForConnection -> DbEvent(
                text = null,
                eventType = "Event.System.ShouldWaitForConnection",
                userId = 0,
                createdAt = event.id
            )
            is Event.System.ChatEnded -> DbEvent(
                text = null,
                eventType = "Event.System.ChatEnded",
                userId = -1,
                createdAt = event.id
            )
            is Event.System.SessionExpired -> DbEvent(
                text = null,
                eventType = "Event.System.SessionExpired",
                userId = -1,
                createdAt = event.id
            )
            is Event.System.SessionRestarted -> DbEvent(
                text = null,
                eventType = "Event.System.SessionRestarted",
                userId = -1,
                createdAt = event.id
            )
            else -> null
        }

    /**
     * User join and leave records store the user's id, in the same way as the support branch.
     */
    private fun toRecordFromUser(event: Event.User) =
        when (event) {
            is Event.User.Joined -> DbEvent(
                text = null,
                eventType = "Event.User.Joined",
                userId = event.user.id,
                createdAt = event.id
            )
            is Event.User.Left -> DbEvent(
                text = null,
                eventType = "Event.User.Left",
                userId = event.user.id,
                createdAt = event.id
            )
            else -> null
        }

    /**
     * Callers must handle null, which comes back both for unmatched subtypes within a branch and
     * for events in none of the three branches.
     */
    internal fun toRecord(event: PersistableEvent) =
        when (event) {
            is Event.Support -> toRecordFromSupport(event)
            is Event.User -> toRecordFromUser(event)
            is Event.System -> toRecordFromSystem(event)
            else -> null
        }
}
