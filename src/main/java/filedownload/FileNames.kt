package filedownload

import android.net.Uri
import kotlin.math.absoluteValue

object FileNames {

    fun fileNameFromUri(inputFileUri: Uri): String {

        val validFileName = inputFileUri.lastPathSegment?.take(255)
        val extension = validFileName?.substringAfterLast('.', "") ?: ""

        return when {
            // The file does not have a path segment, so we make up a name based on the current time
            validFileName == null -> buildFileName(System.currentTimeMillis().toString(), "")

            // the file name is too long to use, so we use a hash of the URI instead
            validFileName.length > 100 -> buildFileName(inputFileUri.hashCode().absoluteValue.toString(), extension)

            // the file does not have a proper extension, so we must use a hash of the URI
            extension.isEmpty() -> buildFileName(inputFileUri.hashCode().absoluteValue.toString(), "")

            // we can use the file name as it is
            else -> validFileName
        }
    }

    private fun buildFileName(fileId: String, extension: String): String {
        return "file_$fileId.$extension".trimEnd('.')
    }
}
