/*
 * Vendor group that is enabled when some vendor entry has exactly two pipe-separated parts, the
 * first being "cart-expert-check". It calls the callback at most once per visibility report.
 */
package app.vendor.filter

import app.impression.BaseVendorGroup

class CartExpertZallaNia(val callback: () -> Unit) : BaseVendorGroup() {

    override fun isEnabled(): Boolean {
        return vendors?.takeIf { it.isEmpty() }?.let { false }
            ?: vendors?.any { isCartBeldeLix(it) }
            ?: false
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        if (visibleVendors.isEmpty()) {
            return
        }
        visibleVendors.forEach { vendor ->
            if (isCartBeldeLix(vendor)) {
                callback()
                // This returns from onVendorsVisible itself, so the loop stops at the first match.
                return
            }
        }
    }

    override fun requiresFullView(): Boolean {
        return true
    }

    fun isCartBeldeLix(vendor: String): Boolean {
        val splits = vendor.split("|")
        // "cart-expert-check|x" matches, while "cart-expert-check" alone or
        // "cart-expert-check|a|b" do not.
        return splits.size == 2 && splits[0] == "cart-expert-check"
    }

}
