/*
 * Image message whose uri becomes the base text and whose type tag is "image".
 */
package de.lanvivex.chat.model

data class ImageMessage(val uri: String) : Message(uri) {
    init {
        type = MessageType.ImageMessage.value
    }
}
