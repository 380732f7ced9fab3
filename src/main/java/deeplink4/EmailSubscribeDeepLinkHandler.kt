/*
 * Handles email-subscribe deep links, recognised by URI path or by parsed link type; either route
 * calls onEmailSubscribe and returns true.
 */
package deeplink4

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

internal abstract class EmailSubscribeDeepLinkHandler :
    ScopedDeepLinkHandler("email-subscribe", setOf("email-subscribe")),
    DeepLinkUriHandler {

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        // Whole-path match: "email-subscribe" and "email-subscribe/" pass, "email-subscribe/x"
        // fails.
        val regex = Regex("email-subscribe(/?)")

        return if (regex.matches(path)) {
            onEmailSubscribe()
            return true
        } else {
            false
        }
    }

    /**
     * Calling this already runs the subscribe action, not only a check.
     */
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        return if (urlParseResult.type == "email-subscribe") {
            onEmailSubscribe()
            return true
        } else {
            false
        }
    }
}
