/*
 * Matches visible "product|<digits>" entries against two id sources and passes the matches to the
 * callback. Ids from indexIds are dropped after every visibility pass. Ids from storeIds persist
 * until replaced.
 */
package app.product.vendors

import android.text.TextUtils
import app.impression.BaseVendorGroup

class ProductIdFilter(
    private val callback: (Set<Int>) -> Unit
) : BaseVendorGroup() {
    private val indexToId = mutableMapOf<Int, Int>()
    private var storedIds: MutableSet<Int>? = null

    override fun isEnabled(): Boolean {
        return vendors.any { it.isProductEntry() }
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        val resolved = mutableSetOf<Int>()
        visibleVendors.filter { it.isProductEntry() }
            .forEach { entry ->
                val productId = entry.split("|")[1].toInt()
                // An id counts if it equals any indexed value, and otherwise if it is among the
                // stored ids. With indexed {5} and stored {7}, entries for 5, 7 and 9 yield {5,
                // 7}.
                val mapped = indexToId.entries.firstOrNull { it.value == productId }
                if (mapped != null) {
                    resolved.add(mapped.value)
                } else {
                    storedIds?.forEach { stored ->
                        if (stored == productId) resolved.add(stored)
                    }
                }
            }
        val result = resolved.toSet()
        // Because the map is cleared here, indexIds has to run again before the next pass for
        // indexed ids to match.
        indexToId.clear()
        callback(result)
    }

    override fun requiresFullView() = true

    fun indexIds(ids: Set<Int>) {
        ids.forEachIndexed { index, id -> indexToId[index] = id }
    }

    fun storeIds(ids: Set<Int>) {
        // Reuses the existing set when there is one, so each call fully replaces the previously
        // stored ids.
        storedIds?.run {
            clear()
            addAll(ids)
        } ?: run {
            storedIds = ids.toMutableSet()
        }
    }

    private fun String.isProductEntry(): Boolean {
        val parts = this.split("|")
        return parts.size == 2 && parts[0] == "product" && TextUtils.isDigitsOnly(parts[1])
    }
}
