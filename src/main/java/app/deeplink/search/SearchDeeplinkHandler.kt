/*
 * Routes search deep links to an abstract openSearchFragment that subclasses implement. handleUri
 * opens search only when the path is "search", taking the "query" parameter or falling back to an
 * empty query when the uri or parameter is missing. shouldHandle opens search only when the parsed
 * params are SearchParams, using their keyword. Both return true exactly when they opened the
 * screen.
 */
package app.deeplink.search

import android.net.Uri
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

private const val SCREEN = "search"
private const val QUERY_MODE = "query"

internal abstract class SearchDeeplinkHandler :
	ScopedDeepLinkHandler("search", listOf("search")),
	SearchFragmentDeeplink {

	override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
		val queryParam: String = uri?.getQueryParameter(QUERY_MODE) ?: ""

		return when (path) {
			SCREEN -> {
				openSearchFragment(queryParam)
				true
			}

			else -> false
		}
	}

	override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
		super.shouldHandle(uri, urlParseResult)
		val params = urlParseResult.params
		return if (params is UrlParams.SearchParams) {
			openSearchFragment(params.keyword)
			true
		} else false
	}
}
