package app.download

import android.net.Uri

/**
 * Downloads a file for the pdf viewer (PdfEntryPoint.pdfLoader); MediaDownloader is the one the component gives.
 */
interface PaymentGateway {
    suspend fun download(uri: Uri): Result<FileDownloadResult>
}
