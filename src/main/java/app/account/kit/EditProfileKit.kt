/*
 * Returns the fixed screen name "Account editProfile" for whichever analytics kit is passed.
 */
package app.account.kit

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class EditProfileKit : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Account editProfile"
    }
}
