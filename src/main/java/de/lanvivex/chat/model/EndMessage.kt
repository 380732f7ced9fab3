/*
 * Message subclass that tags itself with the waiting type string on construction.
 */
package de.lanvivex.chat.model

data class EndMessage(val message: String) : Message(message) {
    init {
        type = MessageType.WaitingMessage.value
    }
}
