/*
 * File message keyed by its uri, with size and name set after construction and an image check.
 */
package de.lanvivex.chat.model

import unnamed.ImageFiles
import java.io.File

data class FileMessage(var uri: String) : Message(uri) {
    /**
     * Declared in the body, so weight and name stay out of equals, hashCode and copy.
     */
    var weight = ""
    var name = ""
    init {
        type = MessageType.FileMessage.value
    }

    /**
     * Decides from name, not uri, so it depends on name being assigned first.
     */
    fun isImage(): Boolean {
        return ImageFiles.isImage(File(name))
    }
}
