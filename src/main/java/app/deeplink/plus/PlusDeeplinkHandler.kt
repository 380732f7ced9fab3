/*
 * Routes Plus deep links to open methods supplied by subclasses, matching either the path or the
 * parsed link type. handleUri matches the whole path against two patterns, and shouldHandle
 * switches on urlParseResult.type. Each returns true once it has dispatched and false otherwise.
 */
package app.deeplink.plus

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class PlusDeeplinkHandler :
    ScopedDeepLinkHandler("plus", listOf("plus", "plusChoosePlan", "plusChangePlan", "plusActivePlan")),
    PlusUrlHandler {

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        return when {
            // Full-string match, so "plus/choosePlan" and "plus/choosePlan/" hit but longer paths
            // do not.
            Regex("plus/choosePlan(/?)").matches(path) -> {
                openChoosePlanAsync(urlParseResult.isGuest, urlParseResult.currentPlusPlan)
            }

            Regex("plus(/?)").matches(path) -> {
                openPlusAsync(urlParseResult.isGuest, urlParseResult.currentPlusPlan)
            }

            else -> return false
        }.let { true }
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        val type = urlParseResult.type

        when (type) {
            // Only the PLUS type uses an async open; the other three types call the direct
            // variants.
            ValidationException.PLUS.value -> {
                openPlusAsync(urlParseResult.isGuest, urlParseResult.currentPlusPlan)
                return true
            }
            ValidationException.CHOOSE_PLAN.value -> {
                openChoosePlan(urlParseResult.isGuest, urlParseResult.currentPlusPlan)
                return true
            }
            ValidationException.CHANGE_PLAN.value -> {
                openChangePlan(urlParseResult.isGuest, urlParseResult.currentPlusPlan)
                return true
            }
            ValidationException.ACTIVATE_PLAN.value -> {
                openActivePlan(urlParseResult.isGuest, urlParseResult.currentPlusPlan)
                return true
            }
        }

        return false
    }
}
