/*
 * Routes settings deep links. handleUri checks the path against fixed patterns, calls the matching
 * abstract open action and reports whether any pattern matched. shouldHandle opens settings
 * directly for "profileSettings" parse results.
 */
package deeplink.settings

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class SettingsDeepLinkHandler : ScopedDeepLinkHandler(
    "settings",
    listOf(
        "settings",
        "profileSettings"
    )
), UriHandler {

    /**
     * Each check is a separate if, so handled stays true once any pattern matches. matches() needs
     * the whole path to fit, and (/?) allows one trailing slash.
     */
    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        var handled = false

        if (path.matches("settings(/?)".toRegex())) {
            openSettings()
            handled = true
        }

        if (path.matches("settings/about(/?)".toRegex())) {
            openAbout()
            handled = true
        }

        if (path.matches("settings/about/replacement(/?)".toRegex())) {
            openReplacement()
            handled = true
        }

        if (path.matches("settings/about/company(/?)".toRegex())) {
            openCompany()
            handled = true
        }

        if (path.matches("settings/about/return-of-goods(/?)".toRegex())) {
            openReturnOfGoods()
            handled = true
        }

        if (path.matches("settings/about/tos(/?)".toRegex())) {
            openTos()
            handled = true
        }

        if (path.matches("settings/about/privacy-policy(/?)".toRegex())) {
            openPrivacyPolicy()
            handled = true
        }

        if (path.matches("settings/about/shipping(/?)".toRegex())) {
            openShipping()
            handled = true
        }

        // Returns true at once: "settings/rate/" and "settings/rate?rating=3" match, but
        // "settings/rate?rating=6" does not.
        if (path.matches("settings/rate(/|(\\?rating=[1-5]))?".toRegex())) {
            val rating = uri?.getQueryParameter("rating")

            try {
                // The rating is read from the Uri query. A null Uri or a missing parameter gives
                // 0, and a non-numeric value calls onInvalidRating.
                openRating(rating?.toInt() ?: 0)
            } catch (e: NumberFormatException) {
                onInvalidRating()
            }
            return true
        }

        return handled
    }

    /**
     * Only the "profileSettings" type acts here; every other type returns false.
     */
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        return when (urlParseResult.type) {
            "profileSettings" -> {
                openSettings()
                true
            }
            else -> false
        }
    }

}
