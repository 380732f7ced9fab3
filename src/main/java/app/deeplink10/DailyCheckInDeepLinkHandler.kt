/*
 * Claims the dailyCheckIn deep link scope and, for any URI routed to it, calls open() and reports
 * the link as handled.
 */
package app.deeplink10

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class DailyCheckInDeepLinkHandler(
) : ScopedDeepLinkHandler(
    "dailyCheckIn",
    listOf(
        "dailyCheckIn"
    )
), DeeplinkTarget {
    override fun handleUri(
        uri: Uri?,
        path: String,
        urlParseResult: UrlParseResult
    ): Boolean {
        open()
        return true
    }

    /**
     * This also calls open() and returns true, so the check itself opens the target.
     */
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        open()
        return true
    }
}
