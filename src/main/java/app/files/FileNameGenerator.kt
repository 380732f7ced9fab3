/*
 * Derives a file name from a URI's last path segment, switching to a generated file_ name when the
 * segment is missing, too long or has no extension.
 */
package app.files

import android.net.Uri
import kotlin.math.absoluteValue

object FileNameGenerator {

    private const val fileNameMaxLength = 100
    private const val maxFullFileNameSize = 255

    fun buildFileName(prefix: String, extension: String): String {
        // trimEnd drops the dangling dot left by an empty extension, so prefix 42 gives file_42
        // rather than file_42 with a trailing dot.
        return "file_$prefix.$extension".trimEnd('.')
    }

    @Suppress("ComplexMethod")
    fun fileNameFromUri(inputFileUri: Uri): String {
        // The segment is cut to 255 characters before the 100-character check below.
        val lastPathSegment = inputFileUri.lastPathSegment?.take(maxFullFileNameSize)
        val extension = lastPathSegment?.substringAfterLast('.', "") ?: ""

        return when {
            lastPathSegment == null -> buildFileName(
                    System.currentTimeMillis().toString(),
                    ""
            )
            lastPathSegment.length > fileNameMaxLength -> buildFileName(
                    inputFileUri.hashCode().absoluteValue.toString(),
                    extension
            )
            extension.isEmpty() -> buildFileName(inputFileUri.hashCode().absoluteValue.toString(),
                    ""
            )
            else -> lastPathSegment
        }
    }
}
