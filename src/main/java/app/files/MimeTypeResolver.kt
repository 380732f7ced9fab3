/*
 * Resolves a MIME type for a file, first from its extension through Android's MimeTypeMap and then
 * from the first content byte looked up in a fixed table, returning an empty string when neither
 * matches.
 */
package app.files

import android.webkit.MimeTypeMap
import java.io.File

object MimeTypeResolver {

    // Maps the first byte of a file's content to its MIME type
    val signatureMap: Map<Int, String> by lazy {
        mapOf(
                137 to "image/png",
                255 to "image/jpeg",
                71 to "image/gif",
                73 to "image/tiff", // Intel
                77 to "image/tiff", // Motorola
                37 to "application/pdf",
                80 to "application/vnd.ms-powerpoint",
                208 to "application/vnd.ms-word",
                67 to "application/vnd.ms-word",
                83 to "application/vnd.ms-word"
        )
    }

    fun mimeTypeFromFile(inputFile: File): String? {
        val extension = inputFile.extension
        val typeMap = MimeTypeMap.getSingleton()
        return typeMap.getMimeTypeFromExtension(extension)
    }

    fun mimeTypeFromBytes(inputBytes: ByteArray?): String? {
        return inputBytes?.let { bytes ->
            if (bytes.isNotEmpty()) {
                // Masking with 255 turns the signed byte into a value from 0 to 255, so a byte of
                // -1 becomes key 255.
                bytes.first().toInt()
                        .and(255)
                        .let { signatureMap[it] }
            } else {
                null
            }
        }
    }

    fun detectMimeType(inputFile: File, inputBytes: ByteArray? = null): String {
        // Bytes are consulted only when the extension gives no type; null bytes become an empty
        // array, which yields null and so the empty string.
        return mimeTypeFromFile(inputFile) ?:
        mimeTypeFromBytes(inputBytes ?: ByteArray(
                0
        )) ?: ""
    }
}
