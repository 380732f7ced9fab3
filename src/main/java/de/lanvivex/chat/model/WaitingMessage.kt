/*
 * Waiting message whose count string is the text and whose type tag is "waiting".
 */
package de.lanvivex.chat.model

data class WaitingMessage(val count: String) : Message(count) {
    init {
        type = MessageType.WaitingMessage.value
    }
}
