/*
 * Gives the PDF manuals product screen one analytics name for every kit.
 */
package de.lanvivex.pdf.analytics.screen

import unnamed.AnalyticsScreen
import analytics.dispatch.AnalyticsKit

internal class PdfManualsProductScreen : AnalyticsScreen() {
    override fun getScreenName(kit: AnalyticsKit): String = "PDF Manuals Product"
}
