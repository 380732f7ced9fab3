/*
 * Opens the wishlist for deep links whose path is "wishlist" or "wishlist/", or whose parsed type
 * is "wishlist". Every other link is declined with false so another handler can take it.
 */
package deeplink.wishlist

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class WishlistDeeplinkHandler(
) : ScopedDeepLinkHandler("wishlist", listOf("wishlist")), UrlHandler {
    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        return when {
            // matches needs the whole path to fit, so "wishlist/items" falls through to false.
            Regex("wishlist(/?)").matches(path) -> {
                openWishlist()
                true
            }
            else -> false
        }
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        return when (urlParseResult.type) {
            "wishlist" -> {
                openWishlist()
                true
            }
            else -> false
        }
    }
}
