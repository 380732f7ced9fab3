/*
 * Builds a product-impression tracking event from delivery-date items. The event has content only
 * for the KmtxProvider kit. addScreenParams turns each item into a Product whose properties
 * include a formatted delivery date, and formatEdd decides that date's text from the eddEnabled
 * flag and the item's date.
 */
package app.order7

import analytics.dispatch.AnalyticsKit
import analytics.dispatch.BaseKit
import app.fenroza.KmtxProvider
import checkout.edd.events.EddEventItem
import de.lanvivex.kmtx.data.remote.model.request.product.Product
import lib.mapper.TrackingEventBase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderSuccessTracker(
    private val items: List<EddEventItem>,
    private val eddEnabled: Boolean
) : TrackingEventBase() {

    /**
     * Any other kit gets an empty event name.
     */
    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is KmtxProvider -> { "PRODUCT_IMPRESSION" }
        else -> { "" }
    }

    override fun addScreenParams(client: KmtxProvider, params: MutableMap<String, Any>) {
        // Positions are the zero-based list indices, so the first item has position 0. The list is
        // copied into an ArrayList before being stored.
        params["PRODUCT_LIST"] = items.mapIndexed { index, item ->
            buildProduct(item, index)
        }.toCollection(ArrayList<Product>())
    }

    private fun buildProduct(item: EddEventItem, index: Int): Product {
        // The delivery date is formatted against KmtxProvider.lazyInstance.get(), not against the
        // client passed to addScreenParams.
        val props = mutableMapOf<String, Any>(
            "block_name" to "Success",
            "order_id" to item.orderId,
            "delivery_date" to formatEdd(
                kit = KmtxProvider.lazyInstance.get(),
                date = item.expectedDate
            )

        )

        return Product(
            articleId = item.articleId.toLong(),
            position = index.toLong(),
            properties = HashMap(props.toMap())
        )
    }

    // Only the Kmtx kit gets a delivery date: "no_edd" when disabled, "not_assigned" when missing.
    fun formatEdd(
        kit: BaseKit,
        date: Date?
    ) = when (kit) {
        is KmtxProvider -> {
            when {
                // The flag is checked before the date, so a disabled flag gives "no_edd" even when
                // a date exists.
                !eddEnabled -> "no_edd"
                // A new formatter is created on each call. Locale.US keeps the digits and the
                // year-month-day layout the same on every device.
                date != null -> SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                else -> "not_assigned"
            }
        }
        else -> ""
    }

    companion object
}
