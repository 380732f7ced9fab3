/*
 * Matches support deep links and routes them to two callbacks. A chat/current path carrying a
 * config query parameter goes to onText. A path equal to "support", or a parse result typed
 * "support", goes to onFinished. Anything else is declined.
 */
package app.deeplink.support

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class SupportDeeplinkHandler : ScopedDeepLinkHandler(TYPE, listOf(TYPE)), TextListener {

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        // The optional slashes let the path match with or without a leading and a trailing slash.
        val re = Regex("(/?)$authority/chat/current(/?)")
        return if (re.matches(path)) {
            val config = uri?.getQueryParameter("NOTIFICATION_EXTRA_CHAT_CONFIG")
            if (config != null) {
                onText(config)
                true
            } else {
                // A matching chat path without the config parameter is declined rather than routed
                // to onFinished.
                false
            }
        } else if (path == TYPE) {
            onFinished()
            true
        } else {
            false
        }
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        return if (urlParseResult.type == TYPE) {
            // When the type matches, shouldHandle runs onFinished itself, so it acts as well as
            // answers.
            onFinished()
            true
        } else {
            false
        }
    }

    companion object {
        const val TYPE = "support"
    }
}
