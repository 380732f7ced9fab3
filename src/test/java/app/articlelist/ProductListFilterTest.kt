package app.articlelist

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.filterhistory.FilterHistoryStorage
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.domain.category.data.SubcategoryType
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.domain.banners.data.BannerImageUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.product.data.model.OemDisclaimerUi
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.product.ui.filters.action.FilterAction
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer

/**
 * Job 4, a category's product list with a filter applied: the article list's presenter (built as ArticleListFragment
 * builds it, over the DI component's filter history store) loads the 5W-30 engine oils (sold without a car) from the
 * shop's server stand-in (v6/articles/category/{id}) with the filter groups the shop offers for them; the filter
 * screen's selection (1 l) then reloads the list with only the matching can.
 * Fails when the job breaks: without ProductDataSource.loadProductsBySubcategory's `.filters(HashMap(filters))` line
 * the reload asks for the list without the filter and both oils come back (read from the code, not yet run with the
 * line removed).
 */
@RunWith(RobolectricTestRunner::class)
class ProductListFilterTest {

    private val shown = mutableListOf<Pair<String, Any?>>()

    @Test
    fun theEngineOilListNarrowsToTheChosenVolume() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseAppAplication.getOrCreateComponent(app)

        val view = ListingScreen(shown)
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(view, "listing").commitNow()
        val presenter = ProductListPresenter(FilterHistoryStorage(app))
        presenter.attachView(view)
        // The category screen opens the 5W-30 oils, which the shop sells without a car.
        val oils = SubcategoryUI(31, "5W-30", "", SubcategoryType.SUBCATEGORY, true, true, 0)
        presenter.onCreated(bundleOf("ARG_SUBCATEGORY" to oils, "ARG_SUBCATEGORY_ID" to 31))

        assertEquals(listOf(301L, 302L), await())
        @Suppress("UNCHECKED_CAST")
        assertEquals(setOf("brand", "volume"), (shown.last { it.first == "showAttributes" }.second as Map<String, Any>).keys)

        // The filter screen's selection: the 1 l cans.
        shown.clear()
        presenter.applyFilters(mapOf("filters[volume][0]" to "1 l"))
        assertEquals(listOf(302L), await())
    }

    /** Runs the main looper until the list shows its rows (the loads run on the IO threads); the products' ids. */
    private fun await(): List<Long> {
        val end = System.currentTimeMillis() + 20_000
        while (shown.none { it.first == "showFilters" }) {
            shadowOf(Looper.getMainLooper()).idle()
            check(shown.none { it.first == "showEmpty" }) { "the list was shown empty: $shown" }
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            Thread.sleep(20)
        }
        return (shown.last { it.first == "showFilters" }.second as List<*>).filterIsInstance<ShortProductUi>().map { it.id }
    }
}

/** The article list as its presenter drives it: what it is shown, in order. */
class ListingScreen(private val shown: MutableList<Pair<String, Any?>>) : Fragment(), ProductListView {
    private fun show(call: String, arg: Any? = null) { shown += call to arg }
    override fun handleFilterAction(action: FilterAction) = show("handleFilterAction", action)
    override fun clearFilters() = show("clearFilters")
    override fun dismiss() = show("dismiss")
    override fun showPageLoading() = show("showPageLoading")
    override fun hidePageLoading() = show("hidePageLoading")
    override fun showEmptyState() = show("showEmptyState")
    override fun openScreen(alias: String, bundle: Bundle) = show("openScreen", alias)
    override fun showSpecifications(selection: Map<String, String>) = show("showSpecifications", selection)
    override fun showRetry(action: () -> Unit) = show("showRetry")
    override fun showAttributes(data: Map<String, Any>) = show("showAttributes", data.toMap())
    override fun setRefreshing(visible: Boolean) = show("setRefreshing", visible)
    override fun showCategories(banners: List<BannerImageUI>?) = show("showCategories", banners)
    override fun showMainFilters(data: List<Any>) = show("showMainFilters", data)
    override fun openInternalDeeplink(url: String) = show("openInternalDeeplink", url)
    override fun showOemDisclaimer(oemDisclaimer: OemDisclaimerUi) = show("showOemDisclaimer", oemDisclaimer)
    override fun showOilVolumeRecommendation(oilVolumeRecommendation: OilVolumeRecommendationUi) = show("showOilVolumeRecommendation")
    override fun showEmpty(type: Int) = show("showEmpty", type)
    override fun showFilters(products: List<Any>) = show("showFilters", products.toList())
    override fun showSorting(data: List<FilterChoiceUiModel>) = show("showSorting", data)
    override fun showTitle(url: String) = show("showTitle", url)
}
