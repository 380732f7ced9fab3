package filedownload

import android.webkit.MimeTypeMap
import java.io.File

internal object MimeTypes {

    private val signatures by lazy { buildSignatures() }

    private fun buildSignatures(): Map<Int, String> {
        return mapOf(
            // Images
            0x89 to "image/png", // .png
            0xFF to "image/jpeg", // not quite sure, definitely it's image/jpeg but there may be (?) other formats that start with 0xFF...
            0x47 to "image/gif", // .gif
            0x49 to "image/tiff", // .tiff / .tif
            0x4D to "image/tiff",
            // PDF
            0x25 to "application/pdf", // .pdf
            // Word
            0xD0 to "application/vnd.ms-word", // .doc
            0x43 to "application/vnd.ms-word", // .doc
            0x53 to "application/vnd.ms-word", // .doc
            // PowerPoint
            0x50 to "application/vnd.ms-powerpoint", // .ppt
        )
    }

    fun getMimeTypeFromFile(file: File): String? {
        val extension = file.extension
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    fun getMimeTypeFromBytes(bytes: ByteArray?): String? {
        if (bytes == null || bytes.isEmpty()) return null
        val firstByte = bytes.first().toInt() and 0xFF
        return signatures[firstByte]
    }

    fun detectMimeType(file: File, bytes: ByteArray? = null): String {
        return getMimeTypeFromFile(file)
            ?: getMimeTypeFromBytes(bytes ?: byteArrayOf())
            ?: ""
    }
}
