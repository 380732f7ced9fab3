/*
 * The download state behind the preview, with the file name shown in the snackbar.
 */
package app.files.pdfpreview

import app.files.FileDownloadResult

sealed class PdfPreviewState(val fileName: String) {
    object Empty : PdfPreviewState("")

    data class FileDownloaded(val result: FileDownloadResult) : PdfPreviewState(result.fileName)
}
