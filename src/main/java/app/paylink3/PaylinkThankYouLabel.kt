/*
 * Screen info whose name is always "Paylink thankYou", whatever kit is passed.
 */
package app.paylink3

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class PaylinkThankYouLabel : ScreenInfo2() {
  override fun getName(kit: AnalyticsKit): String = "Paylink thankYou"
}
