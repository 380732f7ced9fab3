/*
 * Picks out visible vendor strings of the form "banner|<digits>" and passes the callback their
 * ids, deduplicated in first-seen order. The group reports itself enabled only when some vendor
 * has that form.
 */
package app.product.vendors

import android.text.TextUtils
import app.impression.BaseVendorGroup

class BannerIdFilter(
    private val callback: (Set<Long>) -> Unit
) : BaseVendorGroup() {

    override fun isEnabled(): Boolean {
        return vendors.any { it.isBannerEntry() }
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        visibleVendors
            .filter { it.isBannerEntry() }
            .mapTo(LinkedHashSet<Long>()) {
                // Entries have already passed isBannerEntry, so the last part is the digit part,
                // e.g. "banner|42" gives 42.
                it.split("|")
                    .let { s -> s.last() }
                    .toLong()
            }
            .let(callback)
    }

    override fun requiresFullView() = true

    fun String.isBannerEntry(): Boolean {
        val parts = this.split("|")
        return parts.size == 2 && parts.first() == "banner" && TextUtils.isDigitsOnly(parts[1])
    }
}
