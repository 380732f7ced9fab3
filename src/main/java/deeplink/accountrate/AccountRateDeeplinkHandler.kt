/*
 * Routes the account-rate deep link to openAccountRate, matching either on the parsed result type
 * or on the path segments. Each entry point returns true only after opening the screen.
 */
package deeplink.accountrate

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class AccountRateDeeplinkHandler : ScopedDeepLinkHandler(
    "accountRate", setOf("accountRate")
), DeeplinkHandler {
    override fun handleUri(uri: Uri?, pathSegments: String, result: UrlParseResult): Boolean =
        when {
            // Matches "accountRate" or "accountRate/" exactly, so "accountRate/x" returns false.
            Regex("accountRate(/?)").matches(pathSegments) -> {
                openAccountRate()
                true
            }
            else -> false
        }

    override fun shouldHandle(uri: Uri, result: UrlParseResult): Boolean =
        when (result.type) {
            "accountRate" -> {
                openAccountRate()
                true
            }
            else -> false
        }
}
