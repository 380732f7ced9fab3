/*
 * Reports the constant name "Guest resetCode" whatever kit is passed.
 */
package app.checkout.steps

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class GuestResetCodeStep : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Guest resetCode"
}
