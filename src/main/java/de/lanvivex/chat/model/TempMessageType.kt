/*
 * Names the six kinds of entry a TempMessage can represent.
 */
package de.lanvivex.chat.model

enum class TempMessageType {
    TextMessage,
    ImageMessage,
    SupportMessage,
    SystemMessage,
    TypingMessage,
    WaitingMessage
}
