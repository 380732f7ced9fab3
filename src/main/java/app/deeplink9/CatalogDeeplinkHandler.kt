/*
 * Maps catalog deep links onto abstract navigation calls (close, openCategory, openSubcategory,
 * navigateTo) that a subclass implements. It passes "catalog" and four path names to
 * ScopedDeepLinkHandler. handleUri matches the raw path against regexes, and shouldHandle
 * dispatches on already-parsed UrlParams. Both return true only when they triggered a navigation.
 */
package app.deeplink9

import android.net.Uri
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.UrlParseResult
import deeplink2.ScopedDeepLinkHandler

abstract class CatalogDeeplinkHandler : ScopedDeepLinkHandler(
    "catalog",
    listOf("catalog", "category", "subcategory", "tyres"),
), DeeplinkNavigator {

    override fun handleUri(uri: Uri?, path: String, urlParseResult: UrlParseResult): Boolean {
        // matches needs the whole path to fit. "catalog" or "catalog/" closes, "catalog/12" opens
        // category 12, and "catalog/subcategory/7" opens subcategory 7. Anything else returns
        // false.
        val catalogTemplate = Regex("catalog(/?)")
        val categoryTemplate = Regex("catalog/\\d+")
        val subcategoryTemplate = Regex("catalog/subcategory/\\d+")
        return when {
            catalogTemplate.matches(path) -> {
                close()
                true
            }
            categoryTemplate.matches(path) -> {
                // The id is read from the uri, not the path, and is 0 when uri is null. A digit
                // run too large for Int makes toInt throw.
                val categoryId = uri?.lastPathSegment?.toInt() ?: 0
                openCategory(UrlParams.CategoryParams(categoryId, ""))
                true
            }
            subcategoryTemplate.matches(path) -> {
                val subCategoryId = path.substringAfterLast("/").toInt()
                // Titles are empty because a bare path carries none.
                openSubcategory(UrlParams.SubcategoryParams(subCategoryId, ""))
                true
            }
            else -> false

        }
    }

    override fun shouldHandle(uri: Uri, urlParseResult: UrlParseResult): Boolean {
        super.shouldHandle(uri, urlParseResult)
        // EmptyParams closes the catalog. Param types not listed here return false without
        // navigating.
        when (val params = urlParseResult.params) {
            is UrlParams.EmptyParams -> close()
            is UrlParams.CategoryParams -> openCategory(params)
            is UrlParams.SubcategoryParams -> openSubcategory(params)
            is UrlParams.TyresParams -> {
                navigateTo(
                    TyresSearchParams(
                        params.categoryId,
                        params.title,
                        params.group,
                        params.width,
                        params.season,
                        params.crossSections,
                        params.size,
                        params.brand,
                        params.speedIndex,
                    ),
                )
            }

            else -> return false
        }
        return true
    }

}
