/*
 * Gson reads the JSON "data" object into Data, which groups the order, payment, address and
 * paylink into one value. getResponse returns it nullable, while getData asserts it is present.
 */
package de.lanvivex.core.models.api.response.paylink

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.core.models.api.response.history.Address
import de.lanvivex.core.models.api.response.history.Order
import de.lanvivex.core.models.entity.paylink.PaylinkEntity
import de.lanvivex.core.models.entity.payment.PaymentEntity

data class OrderPaylinkResponse(
        @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when "data" was absent or null.
     */
    fun getData() = mData!!

    override fun getResponse(): Data? = mData

    /**
     * None of these properties has a SerializedName, so Gson matches JSON keys to the Kotlin
     * property names exactly, and renaming a property breaks parsing.
     */
    class Data(

            val isSubscription: Boolean,
            val order: Order,
            val payment: PaymentEntity,
            val address: Address,
            val paylink: PaylinkEntity,
            val response: OrderCreateResponse.Data? = null
    )
}
