/*
 * Opens each catalog target as a named fragment inside InternalDeeplinkActivity, passing its
 * arguments in a bundle and using the inherited context. Categories open the subcategory list and
 * subcategories open the article list, while close returns to the categories screen. Tyre links go
 * to the tyre list when a width is present, otherwise to the tyre selector.
 */
package app.deeplink9

import app.compat.BundleFactory
import de.lanvivex.deeplink.UrlParams
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

internal class CatalogDeeplinkNavigator : CatalogDeeplinkHandler() {

    override fun openCategory(params: UrlParams.CategoryParams) {
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.categories.subcategory.SubCategoryListFragment",
            BundleFactory.bundleOf(
                "title" to params.title,
                "ARG_CATEGORY_ID" to params.id,
            ),
        )
    }

    override fun close() {
        InternalDeeplinkActivity.startScreen(
            context, "de.lanvivex.categories.category.CategoriesFragment"
        )
    }

    override fun openSubcategory(params: UrlParams.SubcategoryParams) {
        openArticleList(params.title, params.id)
    }

    override fun navigateTo(tyresParams: TyresSearchParams) {
        // The test uses isNotEmpty, not isNotBlank. A width of "205" or " " opens the list, and
        // only "" opens the selector. A blank width is then dropped from the filters by
        // putIfNotBlank.
        if (tyresParams.width.isNotEmpty()) {
            openTyreList(tyresParams)
        } else {
            openTyreSelector(tyresParams)
        }
    }

    private fun openArticleList(title: String, id: Int) {
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment",
            BundleFactory.bundleOf(
                "title" to title,
                "ARG_SUBCATEGORY_ID" to id,
            ),
        )
    }

    private fun openTyreList(tyresParams: TyresSearchParams) {
        // A blank group defaults to "pkw".
        val group = tyresParams.group.ifBlank { "pkw" }
        // Only non-blank fields become filters, in insertion order. For season "winter", width
        // "205" and everything else empty, the result is {season=winter, width=205}.
        val filters: Map<String, String> = buildMap {
            putIfNotBlank("season", tyresParams.season)
            putIfNotBlank("width", tyresParams.width)
            putIfNotBlank("crossSections", tyresParams.crossSections)
            putIfNotBlank("size", tyresParams.size)
            putIfNotBlank("brand", tyresParams.brand)
            putIfNotBlank("speedIndex", tyresParams.speedIndex)
        }
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment",
            BundleFactory.bundleOf(
                "title" to tyresParams.title,
                "ARG_GROUP" to group,
                "ARG_FILTERS" to filters,
            ),
        )
    }

    /**
     * The selector receives only the title and category id; the other tyre fields are not passed.
     */
    private fun openTyreSelector(tyresParams: TyresSearchParams) {
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment",
            BundleFactory.bundleOf(
                "title" to tyresParams.title,
                "ARG_CATEGORY_ID" to tyresParams.categoryId,
            ),
        )
    }

    private fun MutableMap<String, String>.putIfNotBlank(key: String, value: String) {
        if (value.isNotBlank()) put(key, value)
    }
}
