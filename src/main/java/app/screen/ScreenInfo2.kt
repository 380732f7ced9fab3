/*
 * Holds a screen name, "NONE" by default, given as the name to every analytics kit, plus a mutable
 * map of extra parameters.
 */
package app.screen

import analytics.dispatch.AnalyticsKit
import kit.KitNameProvider

open class ScreenInfo2(val screenName: String = "NONE") : KitNameProvider {

    override fun getName(kit: AnalyticsKit) = screenName

    val params = HashMap<String, Any>()

    companion object
}

typealias ScreenInfo = ScreenInfo2
