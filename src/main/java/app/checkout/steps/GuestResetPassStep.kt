/*
 * Reports the constant name "Guest resetPass" whatever kit is passed.
 */
package app.checkout.steps

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class GuestResetPassStep : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Guest resetPass"
}
