/*
 * Supplies the fixed analytics screen name "Paylink thankYou", whatever kit is passed.
 */
package de.lanvivex.paylink.screen

import unnamed.BaseScreen
import unnamed.AnalyticsKit

class PaylinkThankYouScreen : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit) = "Paylink thankYou"
}
