/*
 * Decides in shouldHandle: a parse result typed promopage starts the promo page screen at once and
 * reports the link handled, while handleUri handles nothing.
 */
package deeplink

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import deeplink2.ScopedDeepLinkHandler

/**
 * Opens the promo page for links the server types "promopage".
 */
class PromoDeeplinkHandler : ScopedDeepLinkHandler("promopage", listOf("promopage")) {

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        return if (urlParseResult.type == "promopage") {
            // Starting the screen happens inside the check, so asking shouldHandle has this side
            // effect.
            InternalDeeplinkActivity.startScreen(context, "de.lanvivex.banners.features.promopage.ui.PromoPageFragment")
            true
        } else false
    }

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean = false
}
