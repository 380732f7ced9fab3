/*
 * Reports which order products became visible, together with their list positions. It is enabled
 * only when its vendors include an "orderItem|<digits>" token. On each visibility update it looks
 * up every matching token's id in cachedEntries first and otherwise scans adapterItems, then
 * clears the cache and hands the collected list to callback.
 */
package app.orderitems

import android.text.TextUtils
import app.cart.history.ProductWithIndex
import app.impression.BaseVendorGroup

class VisibleOrderItemsFilter(
    val adapterItems: () -> List<OrderProductItem>,
    val callback: (List<ProductWithIndex>) -> Unit
) : BaseVendorGroup() {

    /**
     * Maps an adapter position to its item; nothing in this class adds entries, and it is emptied
     * after every visibility update.
     */
    val cachedEntries = mutableMapOf<Int, OrderProductItem>()

    // Matches vendor tokens of the form "orderItem|<digits>".
    private fun String.isOrderItemToken(): Boolean {
        val parts = split("|")
        return parts.size == 2 && parts[0] == "orderItem" && TextUtils.isDigitsOnly(parts[1])
    }

    override fun isEnabled(): Boolean {
        val list = vendors
        // A null or empty vendor list leaves the filter disabled.
        if (list?.isNotEmpty() == true) return list.any { it.isOrderItemToken() }
        return false
    }

    override fun requiresFullView() = true

    override fun onVendorsVisible(visibleVendors: List<String>) {
        val productsWithIndex = mutableListOf<ProductWithIndex>()
        visibleVendors
            .filter { it.isOrderItemToken() }
            .forEach { token ->
                val recordId = token.split("|")[1].toLong()
                // A cache hit adds only the first cached entry with that id, using its key as the
                // index; a miss adds every adapter item with that id, so repeated ids produce
                // several entries.
                cachedEntries.entries.firstOrNull { it.value.product.id == recordId }?.let {
                    productsWithIndex.add(ProductWithIndex(it.value.product, it.key))
                } ?: run {
                    // Not cached: collect every adapter item with this id together with its position.
                    adapterItems.invoke().forEachIndexed { index, orderProductItem ->
                        if (orderProductItem.product.id == recordId) {
                            productsWithIndex.add(ProductWithIndex(orderProductItem.product, index))
                        }
                    }
                }
            }
        // The cache is emptied before the callback runs, so later updates resolve through
        // adapterItems unless new entries are added.
        cachedEntries.clear()
        callback(productsWithIndex)
    }
}
