/*
 * Reports the ids of fully visible popular products, taken from entries of the form
 * "popularProduct|<digits>".
 */
package app.visibility

import android.text.TextUtils
import app.impression.BaseVendorGroup

/**
 *    VendorGroup filter entries for popular products and call callback with list of visible products ids
 */
class PopularProductTracker(private val callback: (products: Collection<Long>) -> Unit) : BaseVendorGroup() {

    override fun isEnabled() = vendors.any { it.isPopularProductEntry() }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        val recentProducts = visibleVendors.asSequence().filter { it.isPopularProductEntry() }.toList()
        // The filter leaves only two-part entries with a digit suffix, so last() is the id:
        // "popularProduct|42" gives 42. Duplicates stay, and the callback still runs with an empty
        // list when nothing matches.
        val ids =recentProducts.map { it.split("|").last().toLong() }
        callback(ids)
    }

    override fun requiresFullView() = true

    private fun String.isPopularProductEntry(): Boolean {
        val parts = this.split("|")
        // Entries with extra or missing separators, such as "popularProduct|1|2", are rejected.
        if (parts.size != 2) return false
        val firstPart = parts[0]
        val secondPart = parts[1]
        return firstPart == "popularProduct" && TextUtils.isDigitsOnly(secondPart)
    }

}
