/*
 * Event removing the first stored item matching this message's id or index.
 */
package chat

import de.lanvivex.chat.api.models.message.Message

internal class MessageRemoved(val msg: Message) : ChatEvent()
