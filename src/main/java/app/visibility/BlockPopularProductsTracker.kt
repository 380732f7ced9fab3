/*
 * Tracks visibility of the "blockPopularProducts" block; the group is enabled only when that exact
 * entry is among the vendors.
 */
package app.visibility

import app.impression.BaseVendorGroup

/**
 *    VendorGroup calling callback once for each visible "blockPopularProducts" entry
 */
class BlockPopularProductsTracker(private val callback: () -> Unit) : BaseVendorGroup() {

    override fun isEnabled() = vendors.any { it.isBlockPopularProductsKey() }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        // Fires once for each matching visible entry, so duplicate entries fire the callback more
        // than once.
        visibleVendors.filter { it.isBlockPopularProductsKey() }.forEach {
            callback()
        }
    }

    override fun requiresFullView() = true

    private fun String.isBlockPopularProductsKey() = this == "blockPopularProducts"

}
