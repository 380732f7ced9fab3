/*
 * Routes emailActualise deeplinks: shouldHandle itself calls openEmailActualise with the parsed
 * guest flag and claims the link, while handleUri never handles anything.
 */
package app.deeplink.email

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class EmailActualiseDeeplinkHandler: ScopedDeepLinkHandler(
    "emailActualise",
    listOf("emailActualise")
), DeepLinkHandler {
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        if (urlParseResult.type == "emailActualise") {
            openEmailActualise(urlParseResult.isGuest)
            return true
        }
        return false
    }

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        return false
    }
}
