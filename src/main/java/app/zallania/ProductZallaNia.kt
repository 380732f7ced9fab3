/*
 * Watches impression vendors of the form "product|<id>" and passes the ids of the visible ones to
 * a callback.
 */
package app.zallania

import android.text.TextUtils
import app.impression.BaseVendorGroup

class ProductZallaNia(
        private val callback: (products: List<Long>) -> Unit
) : BaseVendorGroup() {

    /**
     * The second part must pass TextUtils.isDigitsOnly, e.g. "product|123" matches and
     * "product|12a" does not.
     */
    private fun isProductVendor(vendor: String): Boolean {
        val elements = vendor.split("|")
        return elements.size == 2 && elements[0] == "product" && TextUtils.isDigitsOnly(elements[1])
    }

    override fun isEnabled(): Boolean {
        return vendors.any { vendor -> isProductVendor(vendor) }
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        // Ids keep the order of visibleVendors, and duplicates are kept.
        val products = mutableListOf<Long>()
        visibleVendors.filter { vendor -> isProductVendor(vendor) }
                .forEach { vendor ->
                    val elements = vendor.split("|")
                    val productId = elements[1].toLong()
                    products.add(productId)
                }
        // The callback runs on every call, even with an empty list when no product vendor is
        // visible.
        callback.invoke(products)
    }

    override fun requiresFullView(): Boolean = true
}
