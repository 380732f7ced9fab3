/*
 * Routes bonus deep links of the profileBonusInfo and profileBonus types to BonusNavigation calls,
 * passing along the parsed guest flag.
 */
package app.bonus2

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class BonusDeepLinkHandler : ScopedDeepLinkHandler("bonus", listOf("profileBonusInfo", "profileBonus")),
    BonusNavigation {
    /**
     * Opens the bonuses screen for any URI it receives and reports it as handled.
     */
    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        openBonuses(urlParseResult.isGuest)
        return true
    }

    /**
     * Navigation happens during the check itself: profileBonusInfo opens bonus info, profileBonus
     * opens bonuses, and any other type returns false without navigating.
     */
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        super.shouldHandle(uri, urlParseResult)
        val type = urlParseResult.type
        return if (type == "profileBonusInfo") {
            openBonusInfo(urlParseResult.isGuest)
            true
        } else if (type == "profileBonus") {
            openBonuses(urlParseResult.isGuest)
            true
        } else {
            false
        }
    }
}
