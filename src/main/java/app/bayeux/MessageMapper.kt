package app.bayeux

import app.chat.mapping.toHorizontalListItem
import app.chat.mapping.toListItem
import app.util2.Clock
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
 * Every branch asserts text with !!, so a raw message without text throws NullPointerException.
 */
fun CometdRawMessage.toIncomingTextMessage(
    senderType: User.Type,
    currentUser: User
): Message.TextMessage {
    // Adding index spaces out messages built at the same moment. For example, now 1000 and index 3
    // give 1003, used for both timestamp fields.
    val timestamp = Clock.now() + this.index
    val incomingStatus = IncomingMessage.IncomingStatus.Received
    // Structured content selects the extension. A message without structured content gets none.
    val contentExtension: MessageExtension? =
        when (val structuredContent = this.eventAttributes?.structuredContent?.daldarioChat?.content) {
            is ListStructuredContent -> if (structuredContent.customType == "survey") {
                HorizontalListMessageExtension(
                    title = structuredContent.title,
                    description = structuredContent.description,
                    leftTitle = structuredContent.leftSubText ?: "",
                    rightTitle = structuredContent.rightSubText ?: "",
                    items = structuredContent.listItems.map { it.toHorizontalListItem() },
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

    // Client messages are attributed to currentUser. Other senders get a synthetic user built from
    // the sender's participantId.
    return when (senderType) {
        User.Type.Client -> Message.TextMessage(
            text!!,
            index,
            currentUser,
            timestamp,
            timestamp,
            IncomingMessage.Type(incomingStatus),
            contentExtension = contentExtension
        )
        // An empty bot nickname is replaced by a single space, so the bot's name is never empty.
        User.Type.Bot -> Message.TextMessage(
            text!!,
            index,
            User.createSynthetic(
                participantId = this.from.participantId,
                name = this.from.nickname.takeIf { it.isNotEmpty() } ?: " ",
                type = senderType
            ),
            timestamp, timestamp,
            IncomingMessage.Type(incomingStatus),
            contentExtension = contentExtension
        )
        else -> Message.TextMessage(
            text!!, index,
            User.createSynthetic(
                participantId = this.from.participantId,
                name = this.from.nickname,
                type = senderType
            ),
            timestamp,
            timestamp,
            IncomingMessage.Type(incomingStatus),
            contentExtension = contentExtension
        )
    }
}

/**
 * The text carries the file URL and userData must be non-null. The timestamp is Clock.now() with
 * no index offset, unlike text messages.
 */
fun CometdRawMessage.toIncomingFileMessage(
    senderType: User.Type,
    currentUser: User
): Message.IncomingFileMessage {
    val clientUser = currentUser
    val incomingStatus = IncomingMessage.IncomingStatus.Received

    return when (senderType) {
        User.Type.Client -> Message.IncomingFileMessage(
            fileUrl = this.text!!,
            fileName = this.userData!!.fileName,
            fileSize = this.userData.fileSize.toFileSizeString(),
            index,
            clientUser,
            timestamp = Clock.now(),
            type = IncomingMessage.Type(
                incomingStatus
            )
        )

        // Bot file messages always use the name " " and ignore the nickname.
        User.Type.Bot -> Message.IncomingFileMessage(
            fileUrl = this.text!!,
            fileName = this.userData!!.fileName,
            fileSize = this.userData.fileSize.toFileSizeString(),
            index,
            User.createSynthetic(participantId = this.from.participantId, name = " ", type = senderType),
            timestamp = Clock.now(),
            type = IncomingMessage.Type(
                incomingStatus
            )
        )

        else -> Message.IncomingFileMessage(
            fileUrl = this.text!!,
            fileName = this.userData!!.fileName,
            fileSize = this.userData.fileSize.toFileSizeString(),
            index,
            User.createSynthetic(
                participantId = this.from.participantId,
                name = this.from.nickname,
                type = senderType
            ),
            timestamp = Clock.now(),
            type = IncomingMessage.Type(
                incomingStatus
            )
        )
    }
}
