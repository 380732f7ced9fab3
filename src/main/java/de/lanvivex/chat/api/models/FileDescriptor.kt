/*
 * Holds an attachment's Uri and MIME type and encodes both into one JSON string, with the Uri
 * written through UriSerializer.
 */
package de.lanvivex.chat.api.models

import android.net.Uri
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import app.images.UriSerializer

@Serializable
data class FileDescriptor(
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    val mimeType: String,
) {
    companion object {
        private const val MIME_TYPE_PREFIX_IMAGE = "image/"
    }

    /**
     * The prefix test ignores case, so "IMAGE/PNG" counts as an image but "imagery/x" does not.
     */
    fun isImage(): Boolean = mimeType.startsWith(
        MIME_TYPE_PREFIX_IMAGE,
        ignoreCase = true,
    )

    fun serialize(): String = Json.encodeToString(
        FileDescriptor.serializer(),
        this,
    )
}
