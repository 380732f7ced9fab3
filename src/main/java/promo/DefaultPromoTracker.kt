/*
 * Sends one screen event named "Promo Info Page" through the analytics tracker on each
 * trackPromoInfo call.
 */
package promo

import analytics5.Analytics
import app.screen.ScreenInfo2

internal class DefaultPromoTracker(private val tracker: Analytics): PromoTracker {

    override fun trackPromoInfo() {
       tracker.sendEvent(PromoInfoPage())
    }

    class PromoInfoPage(): ScreenInfo2("Promo Info Page")
}
