package app.pricedrop.analytics

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/**
 * Analytics event tracking when user interacts with the price drop block.
 *
 * @property categoryId Product category identifier
 * @property genericId Generic product identifier
 * @property price Current product price
 * @property itemId Unique product identifier
 * @property sellerId Seller's identifier or default value
 * @property quantity Product quantity
 * @property isActivated Whether price drop alert is activated
 */
class PriceDropBlockEvent(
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
     * @param kit The analytics provider (Kmtx or Firebase)
     * @return Event name suited for the specific analytics provider
     */
    override fun getEventName(kit: AnalyticsKit): String {
        // Each listed provider gets its own name. Any other provider falls to the else branch.
        return when (kit) {
            is KmtxProvider -> "price_drop_block_click"
            is FirebaseProvider -> "price_drop_block"
            else -> ""
        }
    }

    /**
     * Adds the Firebase parameters: event name, action and product details.
     *
     * @param kit Firebase provider instance
     * @param m Mutable map to store Firebase parameters
     */
    override fun addChatParams(kit: FirebaseProvider, m: MutableMap<String, Any?>) {
        // The Firebase map has no price or qty. It uses the keys "item_id" and "event_action"
        // where the Kmtx map uses "id" and "action".
        m.run {
            put("category_id", categoryId)
            put("generic_id", genericId)
            put("item_id", itemId)
            // A null sellerId is sent as 485, so "seller_id" always holds a number.
            put("seller_id", sellerId ?: 485)
            put("event_action", if (isActivated) "activate" else "deactivate")
            // Computed with the same kit, so this gives "price_drop_block" for Firebase.
            put("event_name", getEventName(kit))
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
        // Action values here are "activate"/"deactivate", spelled differently from the view
        // event's "activated"/"deactivated".
        m.run {
            put("category_id", categoryId)
            put("generic_id", genericId)
            put("price", price)
            put("id", itemId)
            put("qty", quantity)
            // Same 485 default as the Firebase map, so both providers agree on seller_id.
            put("seller_id", sellerId ?: 485)
            put("action", if (isActivated) "activate" else "deactivate")
            put("event_name", getEventName(kit))
        }
    }
}
