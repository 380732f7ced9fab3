package deeplink.aboutpage

import android.net.Uri
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

internal abstract class AbstractPageDeeplink :
    ScopedDeepLinkHandler("page", listOf("aboutPage", "page")),
    PageNavigator {

    /**
     * Opening the page here means a positive match also navigates; the result is always true.
     */
    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        // Any params type other than AboutPageParams throws ClassCastException.
        val params = urlParseResult.params as UrlParams.AboutPageParams

        openInfoPage(params.id)
        return true
    }

    /**
     * A non-numeric segment after the authority is not handled.
     */
    override fun handleUri(
        uri: Uri?,
        path: String,
        urlParseResult: UrlParseResult,
    ): Boolean {
        // The page id follows the authority segment of the path
        val pageId = path.substringAfter("$authority/").toIntOrNull() ?: return false

        openDialogPage(pageId)
        return true
    }

}
