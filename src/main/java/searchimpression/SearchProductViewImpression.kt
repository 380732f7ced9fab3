package searchimpression

import adapter.BaseListAdapter
import app.impression.BaseVendorGroup
import de.lanvivex.domain.product.data.ShortProductUi

/**
 * The search results' impressions: the products of [adapter] whose rows ("product|<id>") came into
 * full view are handed to [callback], each once per result list. [trackVisible] hands on the seen
 * ones not yet reported before the list is cleared, and starts the count again.
 */
class SearchProductViewImpression(
    private val adapter: BaseListAdapter<*>,
    private val callback: (List<ShortProductUi>) -> Unit,
) : BaseVendorGroup() {

    private val reported = mutableSetOf<Long>()

    override fun isEnabled(): Boolean = vendors.any { productId(it) != null }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        val ids = visibleVendors.mapNotNull(::productId).toSet()
        report(adapter.items, ids)
    }

    override fun requiresFullView(): Boolean = true

    fun trackVisible(items: List<Any?>) {
        report(items, vendors.mapNotNull(::productId).toSet())
        reported.clear()
        clearVendors()
    }

    private fun report(items: List<Any?>, ids: Set<Long>) {
        val products = items.filterIsInstance<ShortProductUi>().filter { it.id in ids && reported.add(it.id) }
        if (products.isNotEmpty()) callback(products)
    }

    // "product|42" gives 42; any other vendor gives null.
    private fun productId(vendor: String): Long? {
        val parts = vendor.split("|")
        return if (parts.size == 2 && parts[0] == "product") parts[1].toLongOrNull() else null
    }
}
