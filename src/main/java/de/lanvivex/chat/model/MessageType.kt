package de.lanvivex.chat.model

/**
 * Maps each message kind to the string stored in Message.type and used as the serializer tag.
 */
enum class MessageType(val value: String) {
    TextMessage("text"),
    ImageMessage("image"),
    SystemMessage("system"),
    TypingMessage("typing"),
    WaitingMessage("waiting"),
    FileMessage("file");
}
