/*
 * Defines outgoing messages and their status type, whose values track sending outcomes, including
 * denial.
 */
package de.lanvivex.chat.api.models.message

sealed interface OutgoingMessage: Message {
    data class Type(override val status: OutgoingStatus): MessageType<OutgoingStatus>(status)

    enum class OutgoingStatus: MessageStatus {
        Sending,
        SendingFailed,
        Sent,
        SendingDenied
    }
}
