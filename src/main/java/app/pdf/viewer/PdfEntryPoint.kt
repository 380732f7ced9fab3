/*
 * Gives PdfPresenter the download gateway it uses to fetch files.
 */
package app.pdf.viewer

import app.download.PaymentGateway

interface PdfEntryPoint {
    val pdfLoader: PaymentGateway
}
