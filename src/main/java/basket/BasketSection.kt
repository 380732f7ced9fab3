/*
 * Reports the fixed screen name "Basket" to analytics, whatever kit is passed in.
 */
package basket

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class BasketSection : ScreenInfo2() {

    override fun getName(kit: AnalyticsKit) = "Basket"
}
