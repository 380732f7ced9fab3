/*
 * Lists the snackbar states. FileDownloaded alone carries data: the file's name, its Uri and a
 * mimeType that may be null.
 */
package app.chat.session

import android.net.Uri

sealed interface SnackbarState {
    object SnackbarEmpty : SnackbarState
    object SnackbarDismissed : SnackbarState

    data class FileDownloaded(
        val fileName: String,
        val uri: Uri,
        val mimeType: String?,
    ) : SnackbarState

    object SnackbarError : SnackbarState
    object SnackbarRetry : SnackbarState
}
