/*
 * Turns an incoming file message into one of three chat UI models: an image model when the uri is
 * non-empty and isImage() holds, a file model when the uri is non-empty otherwise, and a text
 * model when the uri is empty. All three get the creation time, index, failure flag, sender type,
 * nickname and formatted delivery time.
 */
package mapper

import android.net.Uri
import de.lanvivex.chat.api.models.isImage
import de.lanvivex.chat.api.models.message.Message
import app.chat.model.ChatMessageModels
import chatformat.formatDeliveredAt

internal object IncomingFileMapper {

    fun toIncomingFileItem(message: Message.IncomingFileMessage): ChatMessageModels = with(message) {
        // Formatted once and passed to whichever model is built.
        val deliveredAt = deliveredAt.formatDeliveredAt()
        when {
            // The image check must come before the plain uri check, which would otherwise catch
            // images too.
            uri.isNotEmpty() && isImage() -> {
                ChatMessageModels.IncomingImageMessageUiModel(
                    createdAt = createdAt,
                    index = index,
                    isFailed = isFailed,
                    type = sender.type,
                    uri = Uri.parse(uri),
                    nick = sender.nickname,
                    isLoading = isLoading,
                    deliveredAt = deliveredAt
                )
            }

            uri.isNotEmpty() -> {
                ChatMessageModels.IncomingFileMessageUiModel(
                    createdAt = createdAt,
                    index = index,
                    isFailed = isFailed,
                    type = sender.type,
                    name = name,
                    size = size,
                    uri = Uri.parse(uri),
                    nick = sender.nickname,
                    isLoading = isLoading,
                    deliveredAt = deliveredAt
                )
            }

            else -> {
                // With an empty uri the file name becomes the message text, and no quick replies
                // are attached.
                ChatMessageModels.IncomingTextMessageUiModel(
                    createdAt = createdAt,
                    index = index,
                    isFailed = isFailed,
                    type = sender.type,
                    text = name,
                    nick = sender.nickname,
                    deliveredAt = deliveredAt,
                    isGreetingMessage = isGreetingMessage,
                    quickReplies = emptyList()
                )
            }
        }
    }
}
