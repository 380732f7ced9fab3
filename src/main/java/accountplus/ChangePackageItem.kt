/*
 * Screen info whose analytics name is one fixed string, whatever kit is passed.
 */
package accountplus

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class ChangePackageItem: ScreenInfo2() {
    override fun getName(kit: AnalyticsKit) =
        "Account Plus changePackage"
}
