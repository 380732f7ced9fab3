/*
 * Builds EDD event items from finished-order items and from feedback products, giving each item
 * the same order id. It also offers timestamp parsing for subclasses to use.
 */
package de.lanvivex.checkout.mapper

import android.icu.text.SimpleDateFormat
import de.lanvivex.domain.order.data.OrderFinishItem
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import checkout.edd.events.EddEventItem
import app.data.mapping.Mapper
import java.util.Date
import java.util.Locale

abstract class EddEventMapper : Mapper {
    /**
     * Builds a new formatter on every call, using the default locale. A null source gives null.
     * Text shaped like a date, then T, a time and a numeric zone offset such as +0100 parses, and
     * other text makes parse throw rather than return null.
     */
    fun parseDate(source: String?): Date? =
        source?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.getDefault()).parse(it) }

    fun mapOrderItems(items: List<OrderFinishItem>, orderId: String): List<EddEventItem> =
        items.map { toOrderEvent(it, orderId) }

    fun mapFeedbackItems(items: List<FeedbackProductUI>, orderId: String): List<EddEventItem> =
        items.map { toFeedbackEvent(it, orderId) }

    abstract fun toOrderEvent(item: OrderFinishItem, orderId: String): EddEventItem
    abstract fun toFeedbackEvent(item: FeedbackProductUI, orderId: String): EddEventItem

    companion object
}
