/*
 * Guesses a file's mime type, first from its extension via MimeTypeMap, then from its first
 * content byte through a lazily built table.
 */
package app.download

import android.webkit.MimeTypeMap
import java.io.File

object MimeTypes {
    val signatureMap by lazy {
        createSignatureMap()
    }

    // maps the first byte of a file's content to a mime type
    private fun createSignatureMap() = mapOf(
        0x89 to "image/png",
        0xFF to "image/jpeg",
        0x47 to "image/gif",
        0x49 to "image/tiff",
        0x4D to "image/tiff",
        0x25 to "application/pdf",
        0x50 to "application/vnd.ms-powerpoint",
        0xD0 to "application/vnd.ms-word",
        0x43 to "application/vnd.ms-word",
        0x53 to "application/vnd.ms-word",
    )

    /** The image types among the known signatures. */
    fun images(): Set<String> = signatureMap.values.filter { it.startsWith("image/") }.toSet()

    fun getMimeTypeFromFile(file: File): String? {
        val fileExtensionFromUrl = file.extension
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
    }

    fun getMimeTypeFromBytes(bytes: ByteArray?): String? {
        val first = bytes?.firstOrNull() ?: return null
        // Byte is signed, so the mask gives the table's 0..255 key: byte -119 becomes 137, which
        // is 0x89, image/png.
        return signatureMap[first.toInt() and 0xFF]
    }

    /**
     * Never returns null: when neither source matches, the result is an empty string.
     */
    fun getMimeType(file: File, bytes: ByteArray? = null) :String {
        return getMimeTypeFromFile(file)
            ?: getMimeTypeFromBytes(bytes) ?: ""
    }
}
