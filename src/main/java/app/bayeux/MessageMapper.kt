/*
 * Converts raw CometD chat messages into the app's text and file message models. Each converter
 * picks the sender by type: the current user for Client, and for Bot and every other type a
 * synthetic user built from the message's participant id. Text messages also carry an optional
 * extension derived from structured content: a horizontal list for "survey" lists, a plain list
 * for other lists, or quick replies. Both converters mark messages Received and Delivered and use
 * one timestamp for both creation and delivery.
 */
package app.bayeux

import app.chat.mapping.toHorizontalListItem
import app.chat.mapping.toListItem
import app.util2.Clock
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.createSynthetic
import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.extensions.HorizontalListMessageExtension
import de.lanvivex.chat.api.models.message.extensions.ListMessageExtension
import de.lanvivex.chat.api.models.message.extensions.MessageExtension
import de.lanvivex.chat.api.models.message.extensions.QuickReplyMessageExtension
import de.lanvivex.chat.api.models.toFileSizeString
import de.lanvivex.chat.engine.daldario.network.models.CometdRawMessage
import de.lanvivex.chat.engine.daldario.network.models.structured.ListStructuredContent
import de.lanvivex.chat.engine.daldario.network.models.structured.QuickRepliesStructuredContent

/**
 * Throws NullPointerException when text is null, because each branch uses text!!.
 */
fun CometdRawMessage.toIncomingTextMessage(
    senderType: User.Type,
    currentUser: User
): Message.TextMessage {
    // Offsets the clock reading by the message index, so messages mapped at the same clock reading
    // still get distinct timestamps in index order; clock 1000 with index 3 gives 1003.
    val timestamp = Clock.now() + this.index
    val incomingStatus = IncomingMessage.IncomingStatus.Received
    // A null anywhere along the null-safe chain reaches the null branch, so the message has no
    // extension.
    val contentExtension: MessageExtension? =
        when (val structuredContent = this.eventAttributes?.structuredContent?.daldarioChat?.content) {
            is ListStructuredContent -> if (structuredContent.customType == "survey") {
                HorizontalListMessageExtension(
                    title = structuredContent.title,
                    description = structuredContent.description,
                    leftSubText = structuredContent.leftSubText ?: "",
                    rightSubText = structuredContent.rightSubText ?: "",
                    options = structuredContent.listItems.map { it.toHorizontalListItem() },
                )
            } else {
                ListMessageExtension(
                    structuredContent.title,
                    structuredContent.description,
                    structuredContent.listItems.map { it.toListItem() },
                )
            }

            is QuickRepliesStructuredContent -> QuickReplyMessageExtension(
                structuredContent.quickReplies
            )

            null -> null
        }

    // The sender type only chooses the sender User; text, index, timestamps, status and extension
    // are the same in every branch.
    return when (senderType) {
        User.Type.Client -> Message.TextMessage(
            text!!,
            index,
            currentUser,
            timestamp,
            timestamp,
            IncomingMessage.Type(incomingStatus),
            MessageImpressionStatus.Delivered,
            extension = contentExtension
        )
        // For bots, an empty nickname becomes a single-space first name. The else branch below
        // passes the nickname through unchanged, even when it is empty.
        User.Type.Bot -> Message.TextMessage(
            text!!,
            index,
            User.createSynthetic(
                id = this.from.participantId,
                firstName = this.from.nickname.takeIf { it.isNotEmpty() } ?: " ",
                lastName = "",
                type = senderType
            ),
            timestamp, timestamp,
            IncomingMessage.Type(incomingStatus),
            MessageImpressionStatus.Delivered,
            extension = contentExtension
        )
        else -> Message.TextMessage(
            text!!, index,
            User.createSynthetic(
                id = this.from.participantId,
                firstName = this.from.nickname,
                lastName = "",
                type = senderType
            ),
            timestamp,
            timestamp,
            IncomingMessage.Type(incomingStatus),
            MessageImpressionStatus.Delivered,
            extension = contentExtension
        )
    }
}

/**
 * Unlike the text converter, the timestamp is the plain clock reading without the index offset.
 * Both text and userData must be non-null, or the !! calls throw.
 */
fun CometdRawMessage.toIncomingFileMessage(
    senderType: User.Type,
    currentUser: User
): Message.IncomingFileMessage {
    val clientUser = currentUser
    val timestamp = Clock.now()
    val incomingStatus = IncomingMessage.IncomingStatus.Received

    return when (senderType) {
        // The text field holds the file URI, and userData supplies the display name and a size
        // formatted by toFileSizeString.
        User.Type.Client -> Message.IncomingFileMessage(
            uri = this.text!!,
            name = this.userData!!.fileName,
            size = this.userData.fileSize.toFileSizeString(),
            index = index,
            sender = clientUser,
            createdAt = timestamp,
            deliveredAt = timestamp,
            type = IncomingMessage.Type(
                incomingStatus
            ),
            impressionStatus = MessageImpressionStatus.Delivered
        )

        // Bot senders always get a single-space first name, whatever their nickname is.
        User.Type.Bot -> Message.IncomingFileMessage(
            uri = this.text!!,
            name = this.userData!!.fileName,
            size = this.userData.fileSize.toFileSizeString(),
            index = index,
            sender = User.createSynthetic(id = this.from.participantId, firstName = " ", lastName = "", type = senderType),
            createdAt = timestamp,
            deliveredAt = timestamp,
            type = IncomingMessage.Type(
                incomingStatus
            ),
            impressionStatus = MessageImpressionStatus.Delivered
        )

        else -> Message.IncomingFileMessage(
            uri = this.text!!,
            name = this.userData!!.fileName,
            size = this.userData.fileSize.toFileSizeString(),
            index = index,
            sender = User.createSynthetic(
                id = this.from.participantId,
                firstName = this.from.nickname,
                lastName = "",
                type = senderType
            ),
            createdAt = timestamp,
            deliveredAt = timestamp,
            type = IncomingMessage.Type(
                incomingStatus
            ),
            impressionStatus = MessageImpressionStatus.Delivered
        )
    }
}
