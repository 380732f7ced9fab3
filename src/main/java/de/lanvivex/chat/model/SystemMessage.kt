/*
 * System message whose action string is the text and whose type tag is "system".
 */
package de.lanvivex.chat.model

data class SystemMessage(val action: String) : Message(action) {
    init {
        type = MessageType.SystemMessage.value
    }
}
