/*
 * Plain text message whose text is the message and whose type tag is "text".
 */
package de.lanvivex.chat.model

data class TextMessage(val message: String) : Message(message) {
    init {
        type = MessageType.TextMessage.value
    }
}
