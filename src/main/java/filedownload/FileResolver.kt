package filedownload

import android.net.Uri

/**
 * Makes a file at [uri] readable on this device (FileDownloader: a local copy or a download); callers invoke it.
 */
interface FileResolver {
    suspend fun resolveUri(uri: Uri): Result<FileDownloadResult>

    suspend operator fun invoke(uri: Uri): Result<FileDownloadResult> = resolveUri(uri)
}
