/*
 * Turns product list view callbacks into analytics events, with each override building one event
 * object and passing it to the shared AnalyticsController. Two paths differ. showBadge stores the
 * first ImpressionTracker it receives, and onItemViewClick uses it later. updateItemQuantity reads
 * filter history under the key "Filter" before trackFilterListing builds a cart-add event. The
 * filter mapper is fetched from ServiceLocator only on first use.
 */
package app.product2

import android.view.View
import app.analytics.product.AddToWishlistEvent
import app.analytics.product.RemoveFromWishlistEvent
import app.analytics.screens.ListingAnalogScreenName
import app.analytics12.OneyLinkClickAnalytics
import analytics5.AnalyticsController
import app.analytics7.CartAddAction
import app.analytics7.SimilarAction
import app.analytics7.TrackingEvent
import app.cart.tracking.CartAddTracker
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.filterhistory.HistoryFilterRepository
import app.impression.ImpressionTracker
import locator.ServiceLocator
import app.review.tracking.ListClickTracker
import app.review.tracking.WriteListClickTracker
import app.survey.CouponEvent
import app.tracking.product.ProductClickTracker
import app.tracking.product.ProductImpressionTracker
import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.product.legacy.history.UIFiltersRequest
import de.lanvivex.product.mapper.filter.FilterSelectionUiToFilterActionMapper
import de.lanvivex.tracker.action.ProductItemAction
import kotlin.LazyThreadSafetyMode
import review.analytics.ProductReviewClickEvent
import review.analytics.ReviewQuantityClickEvent
import review.analytics.StarsReviewClickEvent

class ProductTracker(
    private val analytics: AnalyticsController,
    private val history: HistoryFilterRepository
) : ProductItemView {

    /**
     * The initializer builds a MapperModule and then asks ServiceLocator for the mapper.
     * LazyThreadSafetyMode.NONE does no locking, so first access is expected from a single thread.
     */
    private val filterMapper: FilterSelectionUiToFilterActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(FilterSelectionUiToFilterActionMapper::class.java)
    }

    override fun onItemSelected(product: ProductItemAction) {
        analytics.track(AddToWishlistEvent(product))
    }

    override fun onProductRemoved(productId: Long) {
        analytics.track(ListClickTracker(productId))
    }

    override fun removeItem(productId: Long) {
        analytics.track(WriteListClickTracker(productId))
    }

    override fun onItemClick(product: ProductItemAction) {
        analytics.track(RemoveFromWishlistEvent(product))
    }

    /**
     * Only ProductItemAction elements pass filterIsInstance and all others are dropped. An empty
     * or fully filtered list still tracks one impression with no products.
     */
    override fun showItems(products: List<*>) {
        analytics.track(
            ProductImpressionTracker(
                SimilarAction(products.filterIsInstance<ProductItemAction>())
            )
        )
    }

    /**
     * Nothing is tracked here directly, because the event is sent from inside the fetchHistory
     * callback with whatever filters it supplies, possibly null.
     */
    override suspend fun updateItemQuantity(product: ProductItemAction, subcategoryId: Int, categoryId: Int, productId: Int) {
        history.fetchHistory("Filter") { filters ->
            trackFilterListing(
                product,
                categoryId,
                subcategoryId,
                productId,
                filters
            )
        }
    }

    override fun onRetry() {
        analytics.track(ProductReviewClickEvent())
    }

    override fun clearItems() {
        analytics.track(CouponEvent(CouponEvent.CouponEventType.ANALOG, TrackingEvent.Builder().build()))
    }

    override fun showEmptyState() {
        analytics.track(OneyLinkClickAnalytics())
    }

    override fun onScrolled() {
        analytics.track(StarsReviewClickEvent())
    }

    fun trackFilterClosed() {
        analytics.track(ListingAnalogScreenName())
    }

    override fun showAddedState() {
        analytics.track(ReviewQuantityClickEvent())
    }

    /**
     * This stays null until showBadge runs, so onItemViewClick tracks nothing before then.
     */
    private var impressionTracker: ImpressionTracker? = null

    override fun showBadge(impressionTracker: ImpressionTracker) {
        // Only the first tracker is kept, and later calls with another tracker are ignored.
        if (this.impressionTracker == null) {
            this.impressionTracker = impressionTracker
        }
    }

    override fun onItemViewClick(productId: Long, view: View) {
        // The impression key is "product|" plus the id, so id 42 gives "product|42".
        impressionTracker?.trackImpression("product|$productId", view)
    }

    override fun onSubcategoryClick(product: ProductItemAction, position: Int, subcategoryData: SubcategoryUI) {
        // copy leaves the caller's product unchanged; only the tracked action carries fromBlock
        // "similar".
        val action = product.copy(fromBlock = "similar")
        analytics.track(ProductClickTracker(action, position, subcategoryData.id))
    }

    private fun trackFilterListing(product: ProductItemAction, categoryId: Int, subcategoryId: Int, productId: Int, filters: UIFiltersRequest?) {
        // Null filters leave uiFilters null, which makes filterActions null too. Otherwise the
        // mapped list has its null entries removed.
        val uiFilters = filters?.let { filterMapper.mapToFilterActions(it.filters) }
        // The incoming productId is stored as totalProductCount, and fromBlock is fixed to
        // "listing".
        val trackingAction = CartAddAction(
            product,
            categoryId,
            subcategoryId,
            totalProductCount = productId,
            fromBlock = "listing",
            filterActions = uiFilters?.filterNotNull()
        )
        analytics.track(CartAddTracker(trackingAction))
    }
}
