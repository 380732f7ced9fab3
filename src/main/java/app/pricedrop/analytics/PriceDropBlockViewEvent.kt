package app.pricedrop.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * Analytics event tracking when price drop block is shown to user.
 *
 * @property categoryId Product category identifier
 * @property genericId Generic product identifier
 * @property price Current product price
 * @property itemId Unique product identifier
 * @property sellerId Seller's identifier or default value
 * @property quantity Product quantity
 * @property isActivated Whether price drop alert is activated
 */
class PriceDropBlockViewEvent(
    private val categoryId: Int,
    private val genericId: Int,
    private val price: Double,
    private val itemId: Long,
    private val sellerId: Int?,
    private val quantity: Int,
    private val isActivated: Boolean
) : TrackingEventBase() {

    companion object {}

    /**
     * Determines the event name based on the analytics provider.
     *
     * @param kit The analytics provider
     * @return Event name suited for the specific analytics provider
     */
    override fun getEventName(kit: AnalyticsKit): String {
        // Only KmtxProvider is matched. Every other provider, Firebase included, gets the else
        // branch.
        return when (kit) {
            is KmtxProvider -> "price_drop_block_view"
            else -> ""
        }
    }

    /**
     * Adds parameters specific to Kmtx analytics.
     * Includes product details, price, and quantity information.
     *
     * @param kit Kmtx provider instance
     * @param m Mutable map to store Kmtx parameters
     */
    override fun addScreenParams(kit: KmtxProvider, m: MutableMap<String, Any?>) {
        m.run {
            put("category_id", categoryId)
            put("generic_id", genericId)
            put("price", price)
            put("id", itemId)
            put("qty", quantity)
            // A null sellerId is sent as 485, matching the click event.
            put("seller_id", sellerId ?: 485)
            // Here the values are "activated"/"deactivated", unlike the click event's
            // "activate"/"deactivate".
            put("action", if (isActivated) "activated" else "deactivated")
            // For Kmtx this resolves to "price_drop_block_view".
            put("event_name", getEventName(kit))
        }
    }
}
