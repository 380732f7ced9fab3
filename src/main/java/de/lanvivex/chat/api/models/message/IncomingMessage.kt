/*
 * Defines incoming messages, which may carry an extension, and their status type.
 */
package de.lanvivex.chat.api.models.message

import de.lanvivex.chat.api.models.message.extensions.MessageExtension

sealed interface IncomingMessage : Message {
    val extension: MessageExtension?
    data class Type(override val status: IncomingStatus): MessageType<IncomingStatus>(status)
    /**
     * Statuses for an incoming message, covering its download and receipt.
     */
    enum class IncomingStatus : MessageStatus {
        New,
        Downloading,
        DownloadingFailed,
        Received
    }
}
