/*
 * Turns a Uri into a host and path, which DeeplinkHandler matches against handler authorities.
 * Custom-scheme links keep their own host. Web URLs are tested against the patterns in a fixed
 * order, and the first match picks the host. The path is built from the last URL segment, the
 * search keyword or the whole URL. Search, OEM and article matches also replace the Uri with a
 * custom-scheme one.
 */
package app.deeplink3

import android.net.Uri

internal object DeeplinkUrlParser {

    /**
     * All patterns share a host prefix. The lookaheads reject a domain part starting with in, com,
     * ua, by or ru, so "lanvivex.de" passes and "lanvivex.com" does not. Patterns are used with
     * contains, so they may match inside a longer string.
     */
    private const val CATALOG_REGEX =
        "(http(s)?://)?(www\\.)?(autodoc|auto-doc|autodoc24).(?!in)(?!com)(?!ua)(?!by)(?!ru)\\w{2,3}(\\.\\w{1,2})?/\\S+/\\S+-\\d+"
    private const val SEARCH_REGEX =
        "(http(s)?://)?(www\\.)?(autodoc|auto-doc|autodoc24).(?!in)(?!com)(?!ua)(?!by)(?!ru)\\w{2,3}(\\.\\w{1,2})?/(search\\?keyword=)\\S+"
    private const val OEM_REGEX =
        "(http(s)?://)?(www\\.)?(autodoc|auto-doc|autodoc24).(?!in)(?!com)(?!ua)(?!by)(?!ru)\\w{2,3}(\\.\\w{1,2})?/\\S+/(oem)/\\d+(\\?\\S+)?"
    private const val ARTICLE_REGEX =
        "(http(s)?://)?(www\\.)?(autodoc|auto-doc|autodoc24).(?!in)(?!com)(?!ua)(?!by)(?!ru)\\w{2,3}(\\.\\w{1,2})?/\\S+/\\d+"
    private const val AWSLINK_REGEX =
        "(http(s)?://)?(www\\.)?(autodoc|auto-doc|autodoc24).(?!in)(?!com)(?!ua)(?!by)(?!ru)\\w{2,3}(\\.\\w{1,2})?/lnk-\\d+"
    private const val PAYLINK_REGEX =
        "(http(s)?://)?(www\\.)?(autodoc|auto-doc|autodoc24).(?!in)(?!com)(?!ua)(?!by)(?!ru)\\w{2,3}(\\.\\w{1,2})?/payment/\\S+"
    private const val MOBILE_SITE_REGEX =
        "(http(s)?://)?(www\\.)?(m\\.)?(pkwteile|buycarparts|recambioscoches|piecesauto24|autoparti|autonvaraosat24|auto-onderdelen24|autodeler|bildelaronline24|autopecasonline24|bildeleshop|avtochastionline24|automobilovedily24|antallaktikaonline|autoalkatreszonline24|czesciauto24|autopieseonline24).(?!in)(?!ua)(?!by)(?!ru)\\w{2,3}(\\.\\w{1,2})?/\\w+"

    // Maps a shop web URL or custom-scheme link to an internal host and path
    fun parse(uri: Uri): ParseResult {
        var resultUri = uri
        val resultHost: String
        val resultPath: String

        val urlUri = uri.toString()
        val uriSegments = urlUri.split("/").filter { it.isNotEmpty() }
        when {
            // Custom schemes skip the patterns, e.g. a link whose host is orders and whose path is
            // /5 gives host orders and path orders/5.
            uri.scheme == "lanvivex" || uri.scheme == "android-app" -> {
                resultHost = uri.host.orEmpty()
                resultPath = resultHost + uri.path
            }

            // Branches are tried top to bottom, so a URL matching several patterns takes the first
            // one; e.g. ".../parts/oem/123" also fits ARTICLE_REGEX but is caught by the OEM
            // branch first.
            urlUri.contains(CATALOG_REGEX.toRegex()) -> {
                resultHost = "catalog"
                // The id after the last '-' of the last segment, e.g. ".../brakes/brake-pads-402"
                // gives catalog/subcategory/402.
                resultPath = "$resultHost/subcategory/${uriSegments.last().substringAfterLast("-")}"
            }

            urlUri.contains(SEARCH_REGEX.toRegex()) -> {
                resultHost = "search"
                // The path holds the keyword as decoded by getQueryParameter, while the rebuilt
                // Uri holds it re-encoded.
                resultPath = "$resultHost?query=${uri.getQueryParameter("keyword")}"
                resultUri = Uri.parse("de.lanvivex.gmbh://$resultHost?query=${Uri.encode(uri.getQueryParameter("keyword"))}")
            }

            urlUri.contains(OEM_REGEX.toRegex()) -> {
                resultHost = "search"
                // "…/oem/0123?x=1" becomes "OEM 123". A value past Long range or with non-digits
                // before '?' is kept as is.
                resultPath = "$resultHost?query=OEM ${uriSegments.last().substringBefore("?").let { it.toLongOrNull()?.toString() ?: it }}"
                resultUri = Uri.parse("de.lanvivex.gmbh://$resultPath")
            }

            urlUri.contains(ARTICLE_REGEX.toRegex()) -> {
                resultHost = "article"
                // The last segment is used whole, with any query, e.g. ".../brakes/1234" gives
                // article/1234.
                resultPath = "$resultHost/${uriSegments.last()}"
                resultUri = Uri.parse("de.lanvivex.gmbh://$resultPath")
            }

            urlUri.contains(AWSLINK_REGEX.toRegex()) -> {
                resultHost = "awslink"
                // e.g. ".../lnk-77" gives awslink/lnk-77.
                resultPath = "$resultHost/${uriSegments.last()}"
            }

            urlUri.contains(PAYLINK_REGEX.toRegex()) -> {
                resultHost = "paylink"
                // Paylink and mobile-site matches keep the full URL string as the path and leave
                // the Uri unchanged.
                resultPath = urlUri
            }

            urlUri.contains(MOBILE_SITE_REGEX.toRegex()) -> {
                resultHost = "mobile"
                resultPath = urlUri
            }

            else -> {
                // With no match, the host and path are empty and the Uri is the original.
                resultHost = ""
                resultPath = ""
            }
        }
        return ParseResult(
            uri = resultUri,
            host = resultHost,
            path = resultPath,
        )
    }

    /**
     * uri is either the input or its custom-scheme rewrite; host picks a handler and path is
     * passed on to it.
     */
    data class ParseResult(
        val uri: Uri,
        val host: String,
        val path: String,
    )
}
