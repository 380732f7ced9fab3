package de.lanvivex.pdf.analytics.screen

import unnamed.AnalyticsScreen
import unnamed.TrackerKit

/**
 * Reports "Pdf" for every tracker kit, ignoring the kit argument.
 */
internal class PdfViewerScreen : AnalyticsScreen() {
    override fun screenName(kit: TrackerKit): String = "Pdf"
}
