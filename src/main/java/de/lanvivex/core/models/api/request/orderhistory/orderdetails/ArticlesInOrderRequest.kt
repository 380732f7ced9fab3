/*
 * Holds the order id, logistic id and optional tracking number for an articles-in-order request.
 */
package de.lanvivex.core.models.api.request.orderhistory.orderdetails

import core.mapping.MapConvertible
import java.util.LinkedHashMap

data class ArticlesInOrderRequest(
        val id: String,
        val logisticId: String,
        val trackingNumber: String?
) : MapConvertible(){

    /**
     * The map holds only trackingNumber and is empty when it is null, so id and logisticId never
     * appear here.
     */
    override fun toMap(): LinkedHashMap<String, String> {
        val retVal = LinkedHashMap<String, String>()
        trackingNumber?.let { retVal["trackingNumber"] = trackingNumber }
        return retVal
    }

    companion object {
        const val TAG = "ArticlesInOrderRequest"
    }
}
