/*
 * Watches impression vendors for a cart expert-check entry and runs a callback when one becomes
 * visible.
 */
package app.zallania

import app.impression.BaseVendorGroup

class CartBeldeLixFilter(private val callback: () -> Unit) : BaseVendorGroup() {

    /**
     * Matches only values of exactly two "|"-separated parts whose first part is
     * "cart-expert-check", e.g. "cart-expert-check|1" matches, "cart-expert-check|1|2" does not.
     */
    private fun isCartBeldeLix(vendor: String): Boolean {
        val elements = vendor.split("|")
        return elements.size == 2 && elements[0] == "cart-expert-check"
    }

    override fun isEnabled(): Boolean {
        return vendors.any { vendor -> isCartBeldeLix(vendor) }
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        val hasBeldeLix = visibleVendors.any { vendor -> isCartBeldeLix(vendor) }
        // The callback runs once per call, however many vendors match.
        if (hasBeldeLix) {
            callback.invoke()
        }
    }

    override fun requiresFullView(): Boolean = true
}
