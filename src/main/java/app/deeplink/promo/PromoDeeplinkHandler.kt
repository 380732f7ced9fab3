/*
 * Base class for the "promo" scope. shouldHandle runs handlePromo and returns true only when the
 * parse result type is "promo", and handleUri always returns false.
 */
package app.deeplink.promo

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class PromoDeeplinkHandler : ScopedDeepLinkHandler("promo", listOf("promo")) {
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        return if (urlParseResult.type == "promo") {
            handlePromo()
            true
        } else false
    }

    abstract fun handlePromo()

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean = false
}
