/*
 * Picks out visible vendor entries of the form wishlistProduct|digits and reports their numeric
 * ids through the callback. The filter is enabled only when its vendors contain such an entry.
 */
package app.wishlist5

import android.text.TextUtils
import app.impression.BaseVendorGroup

class WishlistProductFilter(
    private val callback: (Set<Long>) -> Unit
) : BaseVendorGroup() {

    /**
     * Requires exactly two pipe-separated parts, so wishlistProduct|42 matches while
     * wishlistProduct|42|x and wishlistProduct|4a do not.
     */
    private fun isWishlistProductId(it: String): Boolean {
        val parts = it.split("|")

        return parts.size == 2
                && parts[0] == "wishlistProduct"
                && TextUtils.isDigitsOnly(parts[1])
    }

    /**
     * Null or empty vendors give false, otherwise true if any vendor matches.
     */
    override fun isEnabled(): Boolean {
        return vendors
            ?.takeIf { it.isEmpty() }
            ?.let { false }
            ?: vendors
                ?.any { isWishlistProductId(it) }
                ?: false
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        visibleVendors.filter { isWishlistProductId(it) }
            .apply {
                // Keeps the order in which the ids became visible
                val wishlistProductIds = fold(mutableSetOf<Long>()) { ids, value ->
                    ids.add(value.split("|").last().toLong())
                    ids
                }

                // Called even when nothing matched, with an empty set. Repeated ids collapse, so
                // two wishlistProduct|42 entries yield {42}.
                callback(wishlistProductIds)
            }
    }

    override fun requiresFullView(): Boolean = true
}
