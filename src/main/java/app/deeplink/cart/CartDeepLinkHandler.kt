/*
 * Opens the cart for cart deep links and returns true, or returns false otherwise. handleUri
 * checks the path against the regex, and shouldHandle checks the parsed link type.
 */
package app.deeplink.cart

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class CartDeepLinkHandler : ScopedDeepLinkHandler("cart", listOf("cart")),
    CartNavigator {

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        // cart(/?)
        return if (REGEX_CART.matches(path)) {
            openCart()
            return true
        } else {
            false
        }
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        super.shouldHandle(uri, urlParseResult)
        return if (urlParseResult.type == "cart") {
            openCart()
            return true
        } else {
            false
        }
    }

    companion object {
        private val REGEX_CART = Regex("cart(/?)")
    }
}
