/*
 * Turns a Uri's last path segment into a file name, falling back to generated "file_" names.
 */
package app.download

import android.net.Uri

object UriFileNamer {

    /**
     * Examples: "a.pdf" is returned unchanged, "report" becomes "file_<abs hash>", a 150-character
     * "x….pdf" becomes "file_<abs hash>.pdf", and no segment gives "file_<millis>".
     */
    fun fileNameFromUri(inputFileUri: Uri): String {
        // The name is cut to 255 characters before the 100-character check, so a longer name keeps
        // only the extension found in those first 255.
        val uriFileName = inputFileUri.lastPathSegment?.take(DEFAULT_FILE_NAME_MAX_LENGTH)

        val fullFileName = uriFileName ?: return buildFileName(System.currentTimeMillis().toString(), "")

        if (fullFileName.length > THRESHOLD_LONG_FILE_NAME) {
            return buildFileName(Math.abs(inputFileUri.hashCode()).toString(), fullFileName.substringAfterLast('.', ""))
        }

        if (fullFileName.substringAfterLast('.', "").isEmpty()) {
            return buildFileName(Math.abs(inputFileUri.hashCode()).toString(), "")
        }

        return fullFileName
    }

    fun buildFileName(name: String, extension: String): String =
        if (extension.isEmpty()) "file_$name" else "file_$name.$extension"
}

private const val THRESHOLD_LONG_FILE_NAME = 100

private const val DEFAULT_FILE_NAME_MAX_LENGTH = 255
