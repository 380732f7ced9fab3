package app.orders.list

import app.orderitems.OrderProductItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The state of an order package's item list, as its screen and binding read it.
 */
interface ListViewModel {
    fun items(): StateFlow<List<OrderProductItem>>

    fun isLoading(): StateFlow<Boolean>

    fun isEmpty(): StateFlow<Boolean>

    /** Whether the "add all to wishlist" bar is shown. */
    fun addAllAvailable(): StateFlow<Boolean>

    /** Whether some items are still out of the wishlist, so "add all" has work to do. */
    fun hasWishlistItems(): StateFlow<Boolean>
}
