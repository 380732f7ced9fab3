/*
 * Sends "paylink" deep links to openPayLink, which subclasses implement.
 */
package app.paylink2

import android.net.Uri
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

public abstract class PaylinkDeeplinkHandler : ScopedDeepLinkHandler("paylink", listOf("paylink")), DeeplinkHandler {
    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        openPayLink(path)
        return true
    }

    /**
     * Opens the link as a side effect and always returns true. If the params are not PaylinkParams
     * or carry no hash, error() throws IllegalStateException instead.
     */
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        super.shouldHandle(uri, urlParseResult)
        (urlParseResult.params as? UrlParams.PaylinkParams)?.hash?.let {
            openPayLink(it)
        }
            ?: kotlin.error("Wrong hash. Cant be handled")
        return true
    }

}
