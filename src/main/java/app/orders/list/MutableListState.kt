/*
 * Holds one MutableStateFlow per list property; each getter narrows to StateFlow through
 * ListViewModel for readers, while the owner, holding the concrete class, gets the mutable flow
 * and writes to it.
 */
package app.orders.list

import app.orderitems.OrderProductItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The writable list state a view model keeps and exposes as [ListViewModel].
 */
class MutableListState : ListViewModel {
    /**
     * Every flow starts empty or false until the owner sets it.
     */
    private val items = MutableStateFlow<List<OrderProductItem>>(emptyList())
    private val loading = MutableStateFlow(false)
    private val empty = MutableStateFlow(false)
    private val addAllAvailable = MutableStateFlow(false)
    private val hasWishlistItems = MutableStateFlow(false)

    /**
     * The covariant MutableStateFlow return is what lets the owner write.
     */
    override fun items(): MutableStateFlow<List<OrderProductItem>> = items

    override fun isLoading(): MutableStateFlow<Boolean> = loading

    override fun isEmpty(): MutableStateFlow<Boolean> = empty

    override fun addAllAvailable(): MutableStateFlow<Boolean> = addAllAvailable

    override fun hasWishlistItems(): MutableStateFlow<Boolean> = hasWishlistItems
}
