/*
 * Pairs converted chat messages with incoming events; both lists default to empty.
 */
package app.chat.message

import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.message.Message

data class MessagesOrEvents(
    val messages: List<Message> = emptyList(),
    val events: List<Event.Incoming> = emptyList()
)
