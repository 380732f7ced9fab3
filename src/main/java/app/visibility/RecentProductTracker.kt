/*
 * Reports the distinct ids of fully visible recent products, taken from entries of the form
 * "recent|<digits>".
 */
package app.visibility

import android.text.TextUtils
import app.impression.BaseVendorGroup

/**
 *    VendorGroup filter entries for recent products and call callback with the distinct visible products ids
 */
class RecentProductTracker(private val callback: (products: Collection<Long>) -> Unit) : BaseVendorGroup() {

    override fun isEnabled() = vendors.any { it.isRecentEntry() }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        val recentProducts = visibleVendors.asSequence().filter { it.isRecentEntry() }.toList()
        // A LinkedHashSet drops repeated ids and keeps first-seen order: "recent|7", "recent|3",
        // "recent|7" gives [7, 3]. An empty set is still passed on.
        val ids =recentProducts.map { it.split("|").last().toLong() }.toCollection(LinkedHashSet())
        callback(ids)
    }

    override fun requiresFullView() = true

    private fun String.isRecentEntry(): Boolean {
        val parts = this.split("|")
        // Only two-part entries qualify, so "recent|1|2" or a bare "recent" is rejected.
        if (parts.size != 2) return false
        val firstPart = parts[0]
        val secondPart = parts[1]
        return firstPart == "recent" && TextUtils.isDigitsOnly(secondPart)
    }

}
