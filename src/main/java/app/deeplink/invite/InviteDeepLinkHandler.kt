/*
 * Handles "invite" deep links through ShareNavigation. Both shouldHandle and handleUri call
 * navigate() and return true, so every link passed in is accepted.
 */
package app.deeplink.invite

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class InviteDeepLinkHandler :
    ScopedDeepLinkHandler("invite", listOf("invite")), ShareNavigation {

    override fun handleUri(
        uri: Uri?,
        path: String,
        urlParseResult: UrlParseResult
    ): Boolean {
        navigate()
        return true
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        navigate()
        return true
    }
}
