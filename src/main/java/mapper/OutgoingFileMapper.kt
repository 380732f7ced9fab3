package mapper

import chatformat.formatDeliveredAt
import de.lanvivex.chat.api.models.message.Message
import app.chat.model.OutgoingMessageUiModel

internal object OutgoingFileMapper {

    fun toOutgoingFileItem(message: Message.OutgoingFileMessage): OutgoingMessageUiModel = with(message) {
        val deliveredAt = deliveredAt.formatDeliveredAt()
        // Copied to a local so the null checks below smart-cast it.
        val descriptor = contentDescriptor
        when {
            // The image check must come before the generic file branch, which accepts any non-null
            // descriptor.
            descriptor != null && descriptor.isImage -> {
                OutgoingMessageUiModel.OutgoingImageMessageUiModel(
                    createdAt = createdAt,
                    index = index,
                    uri = descriptor.uri,
                    isFailed = isFailed,
                    isLoading = isLoading,
                    impressionStatus = impressionStatus,
                    type = sender.type,
                    deliveredAt = deliveredAt
                )
            }

            // Both file branches take their uri from the descriptor, never from the message
            // itself.
            descriptor != null -> {
                OutgoingMessageUiModel.OutgoingFileMessageUiModel(
                    createdAt = createdAt,
                    index = index,
                    name = name,
                    size = size,
                    uri = descriptor.uri,
                    isFailed = isFailed,
                    impressionStatus = impressionStatus,
                    type = sender.type,
                    isLoading = isLoading,
                    deliveredAt = deliveredAt
                )
            }

            else -> {
                OutgoingMessageUiModel.OutgoingTextMessageUiModel(
                    createdAt = createdAt,
                    index = index,
                    text = name,
                    isFailed = isFailed,
                    impressionStatus = impressionStatus,
                    type = sender.type,
                    deliveredAt = deliveredAt
                )
            }
        }
    }
}
