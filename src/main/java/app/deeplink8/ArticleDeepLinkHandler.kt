/*
 * Opens a product screen for article deep links, taking the product id either from a matching path
 * or from already parsed article parameters.
 */
package app.deeplink8

import android.net.Uri
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler
import kotlin.text.Regex

abstract class ArticleDeepLinkHandler : ScopedDeepLinkHandler("article", listOf("article")), ProductOpener {
    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {

        // The path must be "article/" followed by digits, with an optional "?action=" part;
        // "article/42" matches and "article/abc" does not.
        return if (Regex("article/\\d+(\\?action=\\S+)?").matches(path)) {

            // A null uri gives id 0, and a last segment that is not a number makes toLong throw.
            val path = uri?.lastPathSegment?.toLong() ?: 0L

            openProduct(path).let { true }

        } else {
            false
        }
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {

        // The parent's result is discarded, so the decision rests only on the type of the params.
        super.shouldHandle(uri, urlParseResult)

        val param = urlParseResult.params

        return if (param is UrlParams.ArticleParams) {

            openProduct(param.id).let { true }

        } else {

            false

        }
    }
}
