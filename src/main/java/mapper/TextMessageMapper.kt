/*
 * Turns a domain text message into a UI model, choosing first by direction and then by the kind of
 * extension it carries. Outgoing messages become plain outgoing text. Incoming ones become a
 * vertical list, a text with quick replies, a horizontal list or plain text. The private helpers
 * build each variant from the message and the already formatted delivery time, and both list
 * variants share one action conversion.
 */
package mapper

import chatformat.formatDeliveredAt
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.OutgoingMessage
import de.lanvivex.chat.api.models.message.extensions.Action
import de.lanvivex.chat.api.models.message.extensions.HorizontalListMessageExtension
import de.lanvivex.chat.api.models.message.extensions.ListMessageExtension
import de.lanvivex.chat.api.models.message.extensions.QuickReplyMessageExtension
import app.chat.model.ChatMessageModels
import app.chat.model.ChatMessageModels.IncomingMessage2
import app.chat.model.MessageUiModel
import app.chat.model.OutgoingMessageUiModel

internal object TextMessageMapper {

    fun toTextItem(message: Message.TextMessage): MessageUiModel = with(message) {
        val deliveredAt = deliveredAt.formatDeliveredAt()
        // Held in a local val so each is-check can smart-cast it for the helper call.
        val extension = extension
        when {
            // Checked before any extension, so an outgoing message that has an extension still
            // renders as plain outgoing text.
            type is OutgoingMessage.Type -> {
                OutgoingMessageUiModel.OutgoingTextMessageUiModel(
                    id = createdAt,
                    index = index,
                    text = text,
                    error = isFailed,
                    status = impressionStatus,
                    senderType = sender.type,
                    time = deliveredAt
                )
            }

            extension is ListMessageExtension -> {
                toListItem(extension, deliveredAt)
            }

            extension is QuickReplyMessageExtension -> {
                toQuickReplyItem(deliveredAt, extension)
            }

            extension is HorizontalListMessageExtension -> {
                toHorizontalListItem(extension, deliveredAt)
            }

            else -> {
                // Used when there is no extension or it is of an unmatched kind; quick replies are
                // empty here.
                ChatMessageModels.IncomingTextMessageUiModel(
                    createdAt = createdAt,
                    index = index,
                    isFailed = isFailed,
                    type = sender.type,
                    text = text,
                    nick = sender.nickname,
                    deliveredAt = deliveredAt,
                    isGreetingMessage = isGreetingMessage,
                    quickReplies = emptyList()
                )
            }
        }
    }

    /**
     * Same as the plain incoming text model except that the quick replies come from the extension;
     * its parameter order is the reverse of the list helpers.
     */
    private fun Message.TextMessage.toQuickReplyItem(
        deliveredAt: String,
        extension: QuickReplyMessageExtension
    ): ChatMessageModels.IncomingTextMessageUiModel {
        return ChatMessageModels.IncomingTextMessageUiModel(
            createdAt = createdAt,
            index = index,
            isFailed = isFailed,
            type = sender.type,
            text = text,
            nick = sender.nickname,
            deliveredAt = deliveredAt,
            isGreetingMessage = isGreetingMessage,
            quickReplies = extension.quickReplies
        )
    }

    private fun Message.TextMessage.toListItem(
        extension: ListMessageExtension,
        deliveredAt: String
    ): IncomingMessage2 {
        // Builds a vertical list without setting xOrientation, so it keeps the model's default,
        // and each option keeps its own title and description.
        return IncomingMessage2(
            createdAt = createdAt,
            index = index,
            isFailed = isFailed,
            type = sender.type,
            title = extension.title,
            description = extension.description,
            nick = sender.nickname,
            deliveredAt = deliveredAt,
            options = extension.options.map {
                // Each option's description is split on newlines into subtexts, e.g. "Red\nLarge"
                // gives ["Red", "Large"]. An empty description gives an empty list, because
                // splitting an empty string would yield one empty entry.
                IncomingMessage2.ListItem(
                    id = it.id,
                    title = it.title,
                    subtexts = it.description.takeIf { desc -> desc.isNotEmpty() }
                        ?.split("\n") ?: emptyList(),
                    type = it.type,
                    image = it.image,
                    action = it.action.toActionItem()
                )
            }
        )
    }

    private fun Action.toActionItem(): IncomingMessage2.ActionItem {
        // Covers all three action kinds and passes the TextBack message or the Url link through
        // unchanged.
        return when (this) {
            Action.None -> IncomingMessage2.ActionItem.None
            is Action.TextBack -> IncomingMessage2.ActionItem.TextBack(message)
            is Action.Url -> IncomingMessage2.ActionItem.Url(link)
        }
    }

    private fun Message.TextMessage.toHorizontalListItem(
        extension: HorizontalListMessageExtension,
        deliveredAt: String
    ): IncomingMessage2 {
        // Marks the list HORIZONTAL and adds the extension's left and right subtexts.
        return IncomingMessage2(
            createdAt = createdAt,
            index = index,
            isFailed = isFailed,
            type = sender.type,
            xOrientation = IncomingMessage2.Orientation2.HORIZONTAL,
            title = extension.title,
            description = extension.description,
            nick = sender.nickname,
            deliveredAt = deliveredAt,
            leftSubText = extension.leftSubText,
            rightSubText = extension.rightSubText,
            options = extension.options.map {
                // Horizontal options drop any title and subtexts: each gets an empty title and an
                // empty list, and keeps only its id, type, image and action.
                IncomingMessage2.ListItem(
                    id = it.id,
                    title = "",
                    subtexts = emptyList<String>(),
                    type = it.type,
                    image = it.image,
                    action = it.action.toActionItem()
                )
            }
        )
    }
}
