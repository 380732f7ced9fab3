package unnamed

import analytics.dispatch.AnalyticsKit
import kit.KitNameProvider

/**
 * A screen as the analytics kits see it: the name each kit reports it under. The kits receive it
 * as a content view (AnalyticsKit.addContentView).
 */
abstract class BaseScreen : KitNameProvider {

    abstract fun getScreenName(kit: AnalyticsKit): String

    override fun getName(kit: AnalyticsKit): String = getScreenName(kit)
}

typealias AnalyticsScreen = BaseScreen
