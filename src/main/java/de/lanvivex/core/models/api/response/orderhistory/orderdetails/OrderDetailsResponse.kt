/*
 * Maps the order-details reply of the API onto Gson-annotated classes: the JSON "data" object
 * becomes an Order, which holds a list of Package entries, each with its own seller, statuses,
 * articles and delivery data. Callers read the order either through data, which requires it to be
 * present, or through getResponse, which may return null.
 */
package de.lanvivex.core.models.api.response.orderhistory.orderdetails

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Seller
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.orderhistory.Article
import de.lanvivex.core.models.api.response.orderhistory.Delivery
import de.lanvivex.core.models.api.response.orderhistory.EstimatedDelivery
import de.lanvivex.core.models.api.response.orderhistory.Info
import de.lanvivex.core.models.api.response.orderhistory.OrderNumber
import de.lanvivex.core.models.api.response.orderhistory.PaymentDetails
import de.lanvivex.core.models.api.response.orderhistory.Status

data class OrderDetailsResponse(
    @SerializedName("data")
    private val mData: Order? = null
) : DefaultResponse() {

    /**
     * Throws a NullPointerException when the reply had no "data" object, so read it only once an
     * order is known to be present.
     */
    val data: Order
        get() = mData!!

    /**
     * Nullable counterpart of data, used by DefaultResponse callers that must handle a missing
     * payload.
     */
    override fun getResponse(): Order? = mData

    data class Order(
        @SerializedName("orderNumber")
        val orderNumber: OrderNumber,
        @SerializedName("commercialNumber")
        val commercialNumber: OrderNumber?,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("deliveryInfo")
        val deliveryInfo: Info,
        @SerializedName("paymentDetails")
        val paymentDetails: PaymentDetails,
        @SerializedName("rateInfo")
        val rateInfo: Info?,
        @SerializedName("returnButton")
        val returnButton: AnnotatedString?,
        @SerializedName("isReorderAvailable")
        val isReorderAvailable: Boolean,
        @SerializedName("packages")
        val packages: List<Package>
    ) {
        /**
         * Seller, delivery and edd may be absent per package.
         */
        data class Package(
            @SerializedName("seller")
            val seller: Seller?,
            @SerializedName("statuses")
            val statuses: List<Status>,
            @SerializedName("articles")
            val articles: List<Article>,
            @SerializedName("logisticNumber")
            val logisticNumber: OrderNumber,
            @SerializedName("delivery")
            val delivery: Delivery?,
            @SerializedName("edd")
            val edd: EstimatedDelivery?
        )
    }
}
