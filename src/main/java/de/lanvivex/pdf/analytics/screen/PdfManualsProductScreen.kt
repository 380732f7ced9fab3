package de.lanvivex.pdf.analytics.screen

import unnamed.AnalyticsScreen
import unnamed.TrackerKit

/**
 * The same screen name is reported whatever kit is passed.
 */
internal class PdfManualsProductScreen : AnalyticsScreen() {
    override fun screenName(kit: TrackerKit): String = "PDF Manuals Product"
}
