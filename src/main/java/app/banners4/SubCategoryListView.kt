package app.banners4

import android.content.Context
import android.os.Bundle
import app.core2.ApiErrorState
import app.core2.ScreenView
import de.lanvivex.banners.adapter.data.LinkBannerSection
import de.lanvivex.domain.category.data.SubcategoryUI

/**
 * What the subcategory list screen shows for [CategoryPresenter]: its banners and subcategories, the
 * loading and empty states, the bonus badge, and the screens and links it opens.
 */
interface SubCategoryListView : ScreenView {

    fun getViewContext(): Context

    fun getBundle(): Bundle

    fun showError(error: ApiErrorState?) {}

    fun showBonusBadge(showBadge: Boolean)

    fun showBanners(banners: List<LinkBannerSection>)

    fun showCategories(categories: List<SubcategoryUI>)

    fun showLoading(type: Int)

    fun hideLoading(type: Int)

    fun showEmptyView(type: Int)

    fun openSingleSubcategory(subcategory: SubcategoryUI)

    fun openRelatedSubcategories(subcategory: SubcategoryUI)

    fun openTyreSelector(subcategory: SubcategoryUI)

    fun openInBrowser(url: String)

    fun openDeeplink(url: String)

    fun openNetworkPage(page: Int)
}
