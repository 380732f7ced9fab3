/*
 * Screen info that gives one fixed screen name for every kit.
 */
package ui.titles

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class RegistrationPassTitle : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit) = "Registration pass"
}
