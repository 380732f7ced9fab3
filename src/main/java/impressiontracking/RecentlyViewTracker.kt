package impressiontracking

import app.impression.BaseVendorGroup

/**
 * Reports once a category row ("categories-<position>") has been fully in view.
 */
class RecentlyViewTracker(private val callback: () -> Unit) : BaseVendorGroup() {

    override fun isEnabled() = vendors.any { it.isCategoryRow() }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        if (visibleVendors.any { it.isCategoryRow() }) callback()
    }

    override fun requiresFullView() = true

    private fun String.isCategoryRow() = startsWith("categories-")
}
