/*
 * Result of a saved file: its final name, shared uri, and the mime type if known.
 */
package app.download

import android.net.Uri

data class FileDownloadResult(
    val fileName: String,
    val sharedFileUri: Uri,
    val mimeType: String?
)
