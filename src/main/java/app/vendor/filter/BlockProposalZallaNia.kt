/*
 * Vendor group that is enabled only when its vendor list contains the exact entry "blockProposal".
 * Each visible match fires the callback.
 */
package app.vendor.filter

import app.impression.BaseVendorGroup

class BlockProposalZallaNia(val callback: () -> Unit) : BaseVendorGroup() {

    override fun isEnabled(): Boolean {
        return vendors?.takeIf { it.isEmpty() }?.let { false }
            ?: vendors?.any { isBlockProposal(it) }
            ?: false
    }

    override fun onVendorsVisible(visibleVendors: List<String>) {
        // Matches are not collapsed, so two visible "blockProposal" entries call the callback
        // twice.
        visibleVendors
            .filter { isBlockProposal(it) }
            .forEach { _ -> callback.invoke() }
    }

    override fun requiresFullView(): Boolean {
        return true
    }

    private fun isBlockProposal(vendor: String): Boolean {
        return vendor == "blockProposal"
    }

}
