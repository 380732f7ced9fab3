/*
 * Holds a saved file's name, its shared-storage Uri and optional MIME type.
 */
package app.files

import android.net.Uri

data class FileDownloadResult(
    val fileName: String,
    val sharedFileUri: Uri,
    val mimeType: String?
)
