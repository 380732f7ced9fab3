/*
 * Handles deep links in the "subscribed" scope whose only recognised type is subscribeSuccess,
 * calling onSubscribeSuccess and returning true from either entry point, and false for anything
 * else.
 */
package app.deeplink7

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class SubscribedDeepLinkHandler : ScopedDeepLinkHandler(
    "subscribed",
    listOf("subscribeSuccess")
                                                                ),
                                           DeepLinkHandler {

    override fun shouldHandle(
        uri: Uri,
        urlParseResult: UrlParseResult
                             ): Boolean {
        return if (urlParseResult.type == "subscribeSuccess") {
            onSubscribeSuccess()
            true
        } else {
            false
        }
    }

    override fun handleUri(
        uri: Uri?,
        path: String,
        urlParseResult: UrlParseResult
                          ): Boolean {
        // String.matches needs the whole path to equal subscribeSuccess, so a longer path such as
        // subscribeSuccess/x returns false.
        return if (path.matches("subscribeSuccess".toRegex())) {
            onSubscribeSuccess()
            true
        } else {
            false
        }
    }
}
