/*
 * Reports the fixed analytics screen name "Pdf", ignoring the kit argument.
 */
package app.product

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class PdfProduct : ScreenInfo2() {

    override fun getName(kit: AnalyticsKit): String = "Pdf"

}
