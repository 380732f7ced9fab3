package app.articlelist

import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.product.data.model.OemDisclaimerUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel

/** The article listing's screen, as its presenter drives it. */
interface ProductListView : ScreenView {
    fun handleFilterAction(action: FilterAction)

    /** Drops the filter highlights of the rows. */
    fun clearFilters()

    /** Hides the empty view. */
    fun dismiss()

    fun showPageLoading()

    fun hidePageLoading()

    /** The list starts again from its top, after new filters were applied. */
    fun showEmptyState()

    fun openScreen(alias: String, bundle: Bundle)

    /** The filters the list was loaded with, by request key. */
    fun showSpecifications(selection: Map<String, String>)

    /** What a tap on the OEM disclaimer's link does. */
    fun showRetry(action: () -> Unit)

    /** The filter groups by alias; none hides the filter button. */
    fun showAttributes(data: Map<String, Any>)

    fun setRefreshing(visible: Boolean)

    /** The promo banner strip; null hides it. */
    fun showCategories(banners: List<BannerImageUI>?)

    /** The main filter group, offered on its own selection screen. */
    fun showMainFilters(data: List<Any>)

    fun openInternalDeeplink(url: String)

    fun showOemDisclaimer(oemDisclaimer: OemDisclaimerUi)

    fun showOilVolumeRecommendation(oilVolumeRecommendation: OilVolumeRecommendationUi)

    /** type: 0 no car chosen, 1 nothing found, 2 nothing found for the selected filters. */
    override fun showEmpty(type: Int)

    /** The list's rows: products, slash banners and the brand section. */
    fun showFilters(products: List<Any>)

    /** The brand row's choices. */
    fun showSorting(data: List<FilterChoiceUiModel>)

    /** Opens an external link. */
    fun showTitle(url: String)
}
