package unnamed

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

/**
 * A screen as the analytics kits see it: the name each kit reports it under (the fixed [name]
 * unless a screen overrides screenName or getScreenName). The kits receive it as a content view
 * (AnalyticsKit.addContentView).
 */
abstract class BaseScreen(private val name: String = "") : ScreenInfo2(name) {

    open fun screenName(kit: AnalyticsKit): String = name

    open fun getScreenName(kit: AnalyticsKit): String = screenName(kit)

    open fun actionName(kit: AnalyticsKit): String = name

    override fun getName(kit: AnalyticsKit): String = getScreenName(kit)
}

typealias AnalyticsScreen = BaseScreen
