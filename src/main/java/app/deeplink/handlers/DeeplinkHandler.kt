/*
 * Accepts a deep link only when its whole path fits the scope/id pattern. It then passes the full
 * URI string to the subclass's openFallback as both arguments and reports the link as handled.
 */
package app.deeplink.handlers

import android.net.Uri
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

/**
 * This class handles deeplinks
 * with pattern awslink/lnk-{id}
 */
abstract class DeeplinkHandler : ScopedDeepLinkHandler("awslink"), DeeplinkSink {

    companion object {
        private const val SCOPE = "awslink"
        private const val ID = "lnk"
    }

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        return if (isApplicableLinkString(path)) {
            openFallback(uri.toString(), uri.toString())
            true
        } else {
            false
        }
    }

    private fun isApplicableLinkString(path: String): Boolean {
        // matches needs the entire path to fit, so "awslink/lnk-42" passes while
        // "awslink/lnk-42/x" and "awslink/lnk-" fail.
        return Regex("$SCOPE/$ID-\\d+").matches(path)
    }

}
