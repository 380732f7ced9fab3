/*
 * Carries a package's tracking data; the tracking URL may be absent.
 */
package de.lanvivex.domain.profile.history.data.marketplace

data class OrderPackageDeliveryInfoUI(
    val trackingNumber: String,
    val trackingUrl: String?,
    val iconUrl: String,
    private val carrierName: String
)
