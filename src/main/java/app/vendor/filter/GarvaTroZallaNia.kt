package app.vendor.filter

import android.text.TextUtils
import app.impression.BaseVendorGroup

class GarvaTroZallaNia(val callback: (productIds: Set<Long>) -> Unit) : BaseVendorGroup() {

    override fun isEnabled(): Boolean {
        return vendors?.takeIf { it.isEmpty() }?.let { false }
            ?: vendors?.any { isGarvaTro(it) }
            ?: false
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        // A set drops repeated ids, e.g. two "garvaTro|42" entries give {42}.
        val productIds = mutableSetOf<Long>()
        visibleVendors
            .filter { isGarvaTro(it) }
            .forEach { productIds.add(it.split("|")[1].toLong()) }
        // Runs even when nothing matched, passing an empty set.
        callback.invoke(productIds)
    }

    override fun requiresFullView(): Boolean {
        return true
    }

    fun isGarvaTro(vendor: String): Boolean {
        val splits = vendor.split("|")
        // Accepts only "garvaTro|<digits>", so the id part can be parsed as a number.
        return splits.size == 2 && splits[0] == "garvaTro" && TextUtils.isDigitsOnly(splits[1])
    }

}
