/*
 * Routes "notifications" deep links to openNotifications, matching either the URL path or the
 * parsed link type. Each check opens the screen itself and returns true only when it did. A false
 * return leaves the link to other handlers.
 */
package deeplink5

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

/**
 * A class representing a DeepLinkHandler for handling notifications deep links.
 */
abstract class NotificationsDeepLinkHandler : ScopedDeepLinkHandler(
    "notifications",
    listOf("notifications")
),
    DeepLinkHandler {
    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        // matches needs the whole path to fit, so "notifications/" passes but
        // "notifications/inbox" does not.
        if (path.matches("notifications(/?)".toRegex())) {
            openNotifications()
            return true
        }

        return false
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        // This check opens the screen as a side effect rather than only answering the question.
        if (urlParseResult.type == "notifications") {
            openNotifications()
            return true
        }
        return false
    }
}
