/*
 * Sends each domain Message to the mapper for its kind and returns the list item that mapper
 * builds.
 */
package mapper

import de.lanvivex.chat.api.models.message.Message
import app.chat.model.ChatListItem

object MessageMapper {

    fun Message.toItem(): ChatListItem {
        return when (this) {
            is Message.Replacement<*> -> {
                // A replacement is unwrapped and its inner message mapped recursively, so nested
                // replacements resolve down to a concrete kind.
                message.toItem()
            }

            is Message.TextMessage -> {
                TextMessageMapper.toTextItem(this)
            }

            is Message.OutgoingFileMessage -> {
                OutgoingFileMapper.toOutgoingFileItem(this)
            }

            is Message.IncomingFileMessage -> {
                IncomingFileMapper.toIncomingFileItem(this)
            }
        }
    }
}
