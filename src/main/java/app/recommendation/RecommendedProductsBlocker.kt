/*
 * Watches impression vendors for "blockRecommendedProducts". It is enabled only when vendors
 * contains that tag, and requires the full view. The callback runs once for each matching entry in
 * every visible list passed in.
 */
package app.recommendation

import app.impression.BaseVendorGroup

class RecommendedProductsBlocker(
    private val callback : () -> Unit
) : BaseVendorGroup() {

    private fun isRecommendedProductsBlock(vendor: String): Boolean {
        return vendor == "blockRecommendedProducts"
    }

    override fun requiresFullView(): Boolean = true

    override fun isEnabled(): Boolean {
        return vendors.any { isRecommendedProductsBlock(it) }
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        visibleVendors
            .filter { isRecommendedProductsBlock(it) }
            .forEach { _ ->
                callback.invoke()
            }
    }
}
