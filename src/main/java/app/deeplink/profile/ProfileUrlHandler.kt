/*
 * Routes profile and trophies deep links to navigation calls such as openProfile or
 * handleDeeplink. handleUri chooses by matching the path against fixed patterns, shouldHandle by
 * the parsed link type; both first store the parse result's guest flag, which isGuest returns and
 * which reads true before any link arrives.
 */
package app.deeplink.profile

import android.net.Uri
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class ProfileUrlHandler : ScopedDeepLinkHandler("profile", listOf("profile", "trophies")),
    DeeplinkNavigator {

    private var guest = true
    val isGuest: Boolean
        get() = guest

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        guest = urlParseResult.isGuest
        var handled = false
        // Each pattern must match the whole path, so "profile" and "profile/" open the profile,
        // while "profile/unknown" matches nothing and returns false.
        if (Regex("profile(/?)").matches(path)) {
            openProfile()
            handled = true
        }
        if (Regex("profile/address(/?)").matches(path)) {
            openAddressList()
            handled = true
        }
        if (Regex("profile/cars(/?)").matches(path)) {
            openCarsList()
            handled = true
        }
        if (Regex("profile/history(/?)").matches(path)) {
            openOrderHistory()
            handled = true
        }
        if (Regex("profile/bank-details(/?)").matches(path)) {
            openBankDetails()
            handled = true
        }
        if (Regex("profile/invite(/?)").matches(path)) {
            openShare()
            handled = true
        }
        if (Regex("profile/edit-profile(/?)").matches(path)) {
            openEditProfile()
            handled = true
        }
        // Accepts "profile/trophies" with an optional slash and digits, e.g.
        // "profile/trophies/12"; this branch returns true at once.
        if (Regex("profile/trophies(/?\\d*)").matches(path)) {
            // Takes the id from the uri's last segment: "12" gives 12, while a non-numeric segment
            // such as "trophies" or a null uri gives null.
            val trophyId = try {
                uri?.lastPathSegment?.toInt()
            } catch (e: NumberFormatException) {
                null
            }
            handleDeeplink(uri, trophyId)
            return true
        }
        return handled
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        guest = urlParseResult.isGuest
        when (urlParseResult.type) {
            "profile" -> openProfile()
            "trophies" -> {
                val params = urlParseResult.params
                // A trophies link carrying other params calls nothing yet still returns true; an
                // id of 0 or below is passed on as null.
                if (params is UrlParams.TrophiesParams) {
                    handleDeeplink(uri, params.id.takeIf { it > 0 })
                }
            }
            else -> return false
        }
        return true
    }
}
