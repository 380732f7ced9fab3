package app.payment.kit

import analytics.dispatch.AnalyticsKit

interface KitPolicy {
    /**
     * Both lists default to empty, so a policy that overrides neither allows every kit.
     */
    val allowedKits: List<AnalyticsKit> get() = listOf()
    val excludedKits: List<AnalyticsKit> get() = listOf()

    // An excluded kit is never allowed; an empty allow list allows every other kit.
    fun allows(kit: AnalyticsKit): Boolean {
        if (kit in excludedKits) {
            return false
        }
        return allowedKits.isEmpty() || kit in allowedKits
    }
}
