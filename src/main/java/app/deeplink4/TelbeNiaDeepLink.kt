/*
 * Base for handlers of the push-subscribe deep link: both entry points run the subclass's
 * onTelbeNia on a match and then return whether they matched.
 */
package app.deeplink4

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class TelbeNiaDeepLink : ScopedDeepLinkHandler(
    DeepLinkType,
    setOf(DeepLinkType)
) {

    override fun handleUri(
        uri: Uri?,
        path: String,
        urlParseResult: UrlParseResult
    ): Boolean = if (path.matches(Regex("$DeepLinkType(/?)"))) {
        onTelbeNia()
        true
    } else {
        false
    }


    /**
     * Like handleUri, a match also runs onTelbeNia, not just reports true.
     */
    override fun shouldHandle(
        uri: Uri,
        urlParseResult: UrlParseResult
    ): Boolean = if (urlParseResult.type == DeepLinkType) {
        onTelbeNia()
        true
    } else {
        false
    }

    abstract fun onTelbeNia()

    companion object {
        private const val DeepLinkType: String = "push-subscribe"
    }
}
