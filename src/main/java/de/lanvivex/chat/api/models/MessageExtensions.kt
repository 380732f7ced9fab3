/*
 * Copies chat messages with chosen fields replaced, and answers small read-state and display
 * questions about them. The generic Message.createCopy checks whether a message is incoming or
 * outgoing and hands it to the matching typed overload. Those overloads copy text and file
 * messages field by field and build a new Replacement around a copy of its inner message. Only
 * incoming copies carry an extension; outgoing copies have no place for one.
 */
package de.lanvivex.chat.api.models

import app.images.ImageExtensions

import de.lanvivex.chat.api.models.message.IncomingMessage
import de.lanvivex.chat.api.models.message.Message
import de.lanvivex.chat.api.models.message.MessageType
import de.lanvivex.chat.api.models.message.OutgoingMessage
import de.lanvivex.chat.api.models.message.extensions.MessageExtension

/**
 * Each parameter defaults to this message's own value, so callers pass only what changes. Inside
 * each branch the smart cast selects the more specific IncomingMessage or OutgoingMessage overload
 * rather than calling this one again. For an outgoing message the extension argument is dropped.
 */
fun Message.createCopy(
    index: Long = this.index,
    sender: User = this.sender,
    createdAt: Long = this.createdAt,
    deliveredAt: Long = this.deliveredAt,
    type: MessageType<*> = this.type,
    impressionStatus: MessageImpressionStatus = this.impressionStatus,
    extension: MessageExtension? = (this as? IncomingMessage)?.extension
): Message = when (this) {
    is IncomingMessage -> createCopy(
        index = index,
        sender = sender,
        createdAt = createdAt,
        deliveredAt = deliveredAt,
        type = type,
        impressionStatus = impressionStatus,
        extension = extension
    )
    is OutgoingMessage -> createCopy(
        index = index,
        sender = sender,
        createdAt = createdAt,
        deliveredAt = deliveredAt,
        type = type,
        impressionStatus = impressionStatus
    )
}

/**
 * True only for a message someone else sent that is not yet Read. For example, an incoming
 * Delivered message counts as unread, while the user's own message never does.
 */
val Message.shouldBeConsideredUnread: Boolean
    get() = !isSentByUser && impressionStatus != MessageImpressionStatus.Read

/**
 * Every status except Read, including Empty and Loading, gives true.
 */
val OutgoingMessage.shouldSendReadReceipt: Boolean
    get() = impressionStatus != MessageImpressionStatus.Read

/**
 * Compares the text after the file name's last dot, ignoring case, with the known image
 * extensions. For example, "photo.JPG" matches if the list holds "jpg". A name with no dot is
 * compared whole.
 */
fun Message.IncomingFileMessage.isImage() = ImageExtensions.INSTANCE.imageExtensions
    .any { it.equals(name.substringAfterLast('.'), ignoreCase = true) }

/**
 * Only whether supportUser is present matters, not which user it is.
 */
fun Message.shouldShowImpressionStatus(supportUser: User?): Boolean =
    isSentByUser && supportUser != null

/**
 * A Replacement is not changed in place: its inner message is copied with these values and wrapped
 * in a new Replacement.
 */
fun IncomingMessage.createCopy(
    index: Long = this.index,
    sender: User = this.sender,
    createdAt: Long = this.createdAt,
    deliveredAt: Long = this.deliveredAt,
    type: MessageType<*> = this.type,
    impressionStatus: MessageImpressionStatus = this.impressionStatus,
    extension: MessageExtension? = this.extension
): IncomingMessage = when (this) {
    is Message.TextMessage -> copy(
        index = index,
        sender = sender,
        createdAt = createdAt,
        deliveredAt = deliveredAt,
        type = type,
        impressionStatus = impressionStatus,
        extension = extension
    )
    is Message.IncomingFileMessage -> copy(
        index = index,
        sender = sender,
        createdAt = createdAt,
        deliveredAt = deliveredAt,
        type = type,
        impressionStatus = impressionStatus,
        extension = extension
    )
    is Message.Replacement<*> -> Message.Replacement(
        item = message.createCopy(
            index = index,
            sender = sender,
            createdAt = createdAt,
            deliveredAt = deliveredAt,
            type = type,
            impressionStatus = impressionStatus,
            extension = extension
        )
    )
}

fun OutgoingMessage.createCopy(
    index: Long = this.index,
    sender: User = this.sender,
    createdAt: Long = this.createdAt,
    deliveredAt: Long = this.deliveredAt,
    type: MessageType<*> = this.type,
    impressionStatus: MessageImpressionStatus = this.impressionStatus
): OutgoingMessage = when (this) {
    is Message.TextMessage -> copy(
        index = index,
        sender = sender,
        createdAt = createdAt,
        deliveredAt = deliveredAt,
        type = type,
        impressionStatus = impressionStatus
    )
    is Message.OutgoingFileMessage -> copy(
        index = index,
        sender = sender,
        createdAt = createdAt,
        deliveredAt = deliveredAt,
        type = type,
        impressionStatus = impressionStatus
    )
}

/**
 * The extension cannot be overridden here, so an incoming inner message keeps its own through that
 * overload's default. The other defaults are read from the wrapper itself.
 */
fun Message.Replacement<*>.createCopy(
    index: Long = this.index,
    sender: User = this.sender,
    createdAt: Long = this.createdAt,
    deliveredAt: Long = this.deliveredAt,
    type: MessageType<*> = this.type,
    impressionStatus: MessageImpressionStatus = this.impressionStatus
): Message.Replacement<Message> = Message.Replacement(
    item = when (val message = message) {
        is IncomingMessage -> message.createCopy(
            index = index,
            sender = sender,
            createdAt = createdAt,
            deliveredAt = deliveredAt,
            type = type,
            impressionStatus = impressionStatus
        )
        is OutgoingMessage -> message.createCopy(
            index = index,
            sender = sender,
            createdAt = createdAt,
            deliveredAt = deliveredAt,
            type = type,
            impressionStatus = impressionStatus
        )
    }
)
