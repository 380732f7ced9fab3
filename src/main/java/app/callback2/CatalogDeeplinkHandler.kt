/*
 * Forwards each URI reaching handleUri to onUriResult together with its path, ignoring the parse
 * result, and always returns true.
 */
package app.callback2

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.DeepLinkHandler

abstract class CatalogDeeplinkHandler : DeepLinkHandler("", listOf("catalog", "unknown")), UriResultListener {
    override fun handleUri(
        uri: Uri?,
        path: String,
        urlParseResult: UrlParseResult
    ): Boolean {
        onUriResult(uri, path)
        return true
    }
}
