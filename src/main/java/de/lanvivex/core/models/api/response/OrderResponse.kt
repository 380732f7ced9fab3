/*
 * Wraps an Order read from "data"; data throws NullPointerException if it was absent, while
 * getResponse() returns it nullable.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.history.Order

data class OrderResponse(@SerializedName("data") private val order: Order? = null) : DefaultResponse() {

    val data: Order
        get() = order!!

    override fun getResponse() = order
}
