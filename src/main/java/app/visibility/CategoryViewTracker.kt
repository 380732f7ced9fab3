package app.visibility

import app.impression.BaseVendorGroup

/**
 *    VendorGroup of "categories" entries, enabled with 3 or more of them; passes them to onViewsVisible when visible
 */
class CategoryViewTracker(private val onViewsVisible: (categories: List<String>) -> Unit) : BaseVendorGroup(vendors = ArrayList()) {

    override fun isEnabled() = filterCategories().size >= 3

    override fun onVendorsVisible(visibleVendors: List<String>) {
        // Reports every "categories" entry, not just the visible ones, because visibleVendors is
        // ignored.
        onViewsVisible(filterCategories())
    }

    /**
     * Full view is required only while fewer than three "categories" entries exist; once enabled,
     * partial visibility is enough.
     */
    override fun requiresFullView() = !isEnabled()

    private fun filterCategories() = vendors.filter { it.startsWith("categories") }

    companion object

}
