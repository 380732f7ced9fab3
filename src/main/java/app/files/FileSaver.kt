package app.files

import android.net.Uri

/**
 * Saves the file at a uri (a local path or a link) to the device's shared storage, and tells where
 * the copy went.
 */
interface FileSaver {
    suspend fun saveFile(uri: Uri): Result<FileDownloadResult>
}
