package profilemenu

import android.content.Context
import android.util.Base64
import java.io.File

/**
 * Reads a picked avatar image into the Base64 content that the avatar request uploads.
 */
class AttachmentResolver(@Suppress("UNUSED_PARAMETER") context: Context) {

    /** The file's content in Base64, or null when it cannot be read. */
    fun resolve(file: File): String? =
        runCatching { Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) }.getOrNull()
}
