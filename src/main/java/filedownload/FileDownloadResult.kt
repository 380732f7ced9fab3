/*
 * Holds the outcome of copying one file into shared storage.
 */
package filedownload

import android.net.Uri

data class FileDownloadResult(
    val fileName: String,
    val sharedFileUri: Uri,
    val mimeType: String?,
)
