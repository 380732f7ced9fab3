/*
 * Reports the constant name "AllData" whatever kit is passed.
 */
package app.checkout.steps

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class AllDataStep : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "AllData"
}
