/*
 * Reports the constant name "Address country" whatever kit is passed.
 */
package app.checkout.steps

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class AddressCountryStep : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Address country"
}
