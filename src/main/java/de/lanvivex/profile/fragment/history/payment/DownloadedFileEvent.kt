/*
 * Events for opening a downloaded file, carrying its URI and MIME type.
 */
package de.lanvivex.profile.fragment.history.payment

sealed interface DownloadedFileEvent {
    data class OpenDownloadedFile(val fileUri: String, val mimeType: String) : DownloadedFileEvent
}
