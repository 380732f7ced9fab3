/*
 * Turns coupon deep links into a navigation call that carries the parse result's guest flag.
 * handleUri matches on the path and shouldHandle on the parsed link type; both navigate and return
 * true on a match.
 */
package coupon.deeplink

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class CouponDeeplinkHandler :
    ScopedDeepLinkHandler("coupons", listOf("coupons")),
    NavigationCallback {

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        // matches needs the whole path to fit, so only "coupons" or "coupons/" pass, while
        // "coupons/x" returns false.
        val isCouponsPath = path.matches(Regex("coupons(/?)"))

        if (isCouponsPath) {
            navigate(urlParseResult.isGuest)
            return true
        }

        return false
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        // Matching on the parsed type lets a link navigate here even when its path differs.
        if (urlParseResult.type == "coupons") {
            navigate(urlParseResult.isGuest)
            return true
        }

        return false
    }
}
