/*
 * Turns an outgoing file message into an image, file or text UI model based on its content
 * descriptor. A descriptor for which isImage() holds gives an image, any other descriptor gives a
 * file, and no descriptor gives text. Each model carries the impression status, sender type,
 * failure flag and formatted delivery time, and uses createdAt as its id.
 */
package mapper

import chatformat.formatDeliveredAt
import de.lanvivex.chat.api.models.message.Message
import app.chat.model.OutgoingMessageUiModel

internal object OutgoingFileMapper {

    fun toOutgoingFileItem(message: Message.OutgoingFileMessage): OutgoingMessageUiModel = with(message) {
        val deliveredAt = deliveredAt.formatDeliveredAt()
        // Copied into a local so the null checks below smart-cast it to non-null.
        val descriptor = contentDescriptor
        when {
            descriptor != null && descriptor.isImage() -> {
                OutgoingMessageUiModel.OutgoingImageMessageUiModel(
                    id = createdAt,
                    index = index,
                    imageModel = descriptor.uri,
                    error = isFailed,
                    loading = isLoading,
                    status = impressionStatus,
                    senderType = sender.type,
                    time = deliveredAt
                )
            }

            descriptor != null -> {
                OutgoingMessageUiModel.OutgoingFileMessageUiModel(
                    id = createdAt,
                    index = index,
                    name = name,
                    weight = size,
                    uri = descriptor.uri,
                    error = isFailed,
                    status = impressionStatus,
                    senderType = sender.type,
                    loading = isLoading,
                    time = deliveredAt
                )
            }

            else -> {
                // Without a descriptor the file name is shown as the text, and this model takes no
                // loading flag.
                OutgoingMessageUiModel.OutgoingTextMessageUiModel(
                    id = createdAt,
                    index = index,
                    text = name,
                    error = isFailed,
                    status = impressionStatus,
                    senderType = sender.type,
                    time = deliveredAt
                )
            }
        }
    }
}
