/*
 * Vendor group that is always enabled and always kept after a report. It passes each vendor ID
 * list to onViewsVisible, which does nothing by default.
 */
package app.impression

class VisibleVendorsTracker(private val onViewsVisible: (List<String>) -> Unit = Companion::noOp, vendors: ArrayList<String> = ArrayList()) : BaseVendorGroup(vendors) {

    companion object {
        private fun noOp(it: List<String>) {

        }
    }

    override fun isEnabled(): Boolean = true

    override fun onVendorsVisible(visibleVendors: List<String>) {
        onViewsVisible.invoke(visibleVendors)
    }

    override fun requiresFullView(): Boolean = true

}
