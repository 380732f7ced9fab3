/*
 * Names the tyre selector screen with a constant string for any kit.
 */
package de.lanvivex.categories.analytics.screen

import unnamed.BaseScreen
import analytics.dispatch.AnalyticsKit

class TyresScreen : BaseScreen() {
    override fun getScreenName(kit: AnalyticsKit): String {
        return "Selector tyres"
    }
}
