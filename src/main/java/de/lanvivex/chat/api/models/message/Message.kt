package de.lanvivex.chat.api.models.message

import de.lanvivex.chat.api.models.FileDescriptor
import de.lanvivex.chat.api.models.MessageImpressionStatus
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.extensions.MessageExtension

/**
 * Every message is an IncomingMessage or an OutgoingMessage; a text message may be either, its
 * direction given by its type.
 */
sealed interface Message {
    val index: Long
    val sender: User
    val createdAt: Long
    val deliveredAt: Long
    val type: MessageType<*>
    val impressionStatus: MessageImpressionStatus

    val isSentByUser: Boolean
        get() = sender.type == User.Type.Client

    /** Sending it or downloading it failed. */
    val isFailed: Boolean
        get() = type.status == OutgoingMessage.OutgoingStatus.SendingFailed ||
            type.status == IncomingMessage.IncomingStatus.DownloadingFailed

    /** It is being sent or downloaded. */
    val isLoading: Boolean
        get() = type.status == OutgoingMessage.OutgoingStatus.Sending ||
            type.status == IncomingMessage.IncomingStatus.Downloading

    /** The session's opening message, from support rather than the user. */
    val isGreetingMessage: Boolean
        get() = index == 0L && !isSentByUser

    data class TextMessage(
        val text: String,
        override val index: Long,
        override val sender: User,
        override val createdAt: Long,
        override val deliveredAt: Long,
        override val type: MessageType<*>,
        override val impressionStatus: MessageImpressionStatus,
        override val extension: MessageExtension? = null,
        /** The index of the support message whose suggested answer this text is, if it is one. */
        val answerForIndex: Long? = null
    ) : IncomingMessage, OutgoingMessage {
        val isSuggestedAnswer: Boolean
            get() = answerForIndex != null
    }

    data class IncomingFileMessage(
        val uri: String,
        val name: String,
        val size: String,
        override val index: Long,
        override val sender: User,
        override val createdAt: Long,
        override val deliveredAt: Long,
        override val type: MessageType<*>,
        override val impressionStatus: MessageImpressionStatus,
        override val extension: MessageExtension? = null
    ) : IncomingMessage

    data class OutgoingFileMessage(
        val name: String,
        val size: String,
        val contentDescriptor: FileDescriptor?,
        override val index: Long,
        override val sender: User,
        override val createdAt: Long,
        override val deliveredAt: Long,
        override val type: MessageType<*>,
        override val impressionStatus: MessageImpressionStatus
    ) : OutgoingMessage

    /**
     * Stands for an updated version of an already known message: it reads as the wrapped one.
     */
    data class Replacement<out T : Message>(private val item: T) : IncomingMessage, Message by item {
        val message: T get() = item
        override val extension: MessageExtension? get() = (item as? IncomingMessage)?.extension
    }
}
