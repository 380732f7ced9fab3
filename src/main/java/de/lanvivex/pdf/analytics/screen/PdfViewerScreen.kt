/*
 * Gives the PDF viewer screen the analytics name "Pdf" for every kit.
 */
package de.lanvivex.pdf.analytics.screen

import unnamed.AnalyticsScreen
import analytics.dispatch.AnalyticsKit

internal class PdfViewerScreen : AnalyticsScreen() {
    override fun getScreenName(kit: AnalyticsKit): String = "Pdf"
}
