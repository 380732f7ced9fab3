/*
 * Turns order-history product interactions into analytics events and sends each one through the
 * injected Analytics instance. Product data goes through a generated MapStruct mapper, which is
 * created on first use and then reused by every tracking method. Impressions are mapped as a whole
 * list, while wishlist changes are mapped one item at a time with its list index. Screen opens and
 * review clicks send events without mapping.
 */
package profile.tracking

import trackers.WishlistAddTracker
import trackers.WishlistRemoveTracker
import analytics5.Analytics
import app.cart.history.ProductWithIndex
import app.account.orders.OrderItemListScreen
import app.analytics7.OrderHistoryProducts
import app.data.mapping.MapperModule
import app.order.events.LeaveReviewEvent
import app.tracking.product.ProductImpressionTracker
import de.lanvivex.domain.currency.data.CurrencyUI
import de.lanvivex.domain.profile.history.data.OrderProductItemUI
import de.lanvivex.profile.fragment.history.items.tracking.mapper.OrderProductItemMapper
import org.mapstruct.factory.Mappers

class OrderProductTracker(private val analytics: Analytics) : OrderHistoryTracker, orderitemsevents.OrderItemsEvents {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access is expected to come
     * from one thread.
     */
    private val mapper: OrderProductItemMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(OrderProductItemMapper::class.java)
    }

    override fun trackImpressions(
        productWithIndexList: List<ProductWithIndex>,
        currency: CurrencyUI
    ) {
        // The whole list is mapped in a single call and sent as one impression event, not one
        // event per product.
        val products = mapper.createItems(productWithIndexList, currency)

        analytics.track(ProductImpressionTracker(OrderHistoryProducts(products)))
    }

    override fun trackWishlistRemoved(
        orderProductItemUI: OrderProductItemUI,
        currency: CurrencyUI,
        index: Int
    ) {
        // Removal and addition build the same product item from the item, currency and index; only
        // the wrapping tracker type differs.
        analytics.track(
            WishlistRemoveTracker(
                mapper.buildProductItem(
                    orderProductItemUI,
                    currency,
                    index
                )
            )
        )
    }

    override fun trackWishlistAdded(
        orderProductItemUI: OrderProductItemUI,
        currency: CurrencyUI,
        index: Int
    ) {
        analytics.track(
            WishlistAddTracker(
                mapper.buildProductItem(
                    orderProductItemUI,
                    currency,
                    index
                )
            )
        )
    }

    override fun onScreenOpened() {
        analytics.track(OrderItemListScreen())
    }

    override fun trackReviewClick(orderId: Long) {
        analytics.track(LeaveReviewEvent(productId = orderId))
    }
}
