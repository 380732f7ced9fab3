/*
 * Base for groups that gather vendor IDs into a list and react when reported vendors become
 * visible.
 */
package app.impression

abstract class BaseVendorGroup(internal val vendors: ArrayList<String> = ArrayList()) {
    fun addVendors(vendorsId: List<String>) {
        vendors.addAll(vendorsId)
    }

    fun clearVendors() {
        vendors.clear()
    }

    abstract fun isEnabled(): Boolean

    abstract fun onVendorsVisible(visibleVendors: List<String>)

    abstract fun requiresFullView(): Boolean
}
