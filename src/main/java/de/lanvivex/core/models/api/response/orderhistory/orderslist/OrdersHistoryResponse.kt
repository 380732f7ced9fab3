/*
 * Gson model for a paged order-history reply: the wrapper holds an optional Data, which carries
 * the Orders plus Pagination, and each Order nests bank details and Packages built from shared
 * order-history types. Gson fills each field from its SerializedName key. The getResponse override
 * hands back the raw nullable value, while the data property assumes it is present.
 */
package de.lanvivex.core.models.api.response.orderhistory.orderslist

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Seller
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.Pagination
import de.lanvivex.core.models.api.response.orderhistory.Article
import de.lanvivex.core.models.api.response.orderhistory.Delivery
import de.lanvivex.core.models.api.response.orderhistory.EstimatedDelivery
import de.lanvivex.core.models.api.response.orderhistory.OrderNumber
import de.lanvivex.core.models.api.response.orderhistory.PaymentDetails
import de.lanvivex.core.models.api.response.orderhistory.Status

data class OrdersHistoryResponse(
        @SerializedName("data")
        private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when the reply had no "data" object, so call it only once
     * getResponse() is known to be non-null.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }

    data class Data(
            @SerializedName("results")
            val results: List<Order>,
            @SerializedName("pagination")
            val pagination: Pagination
    ) {
        /**
         * Gson does not enforce Kotlin nullability, so a non-null field here can still hold null
         * if its key is missing. Only bankDetails and returnButton are declared as optional.
         */
        data class Order(
                @SerializedName("orderNumber")
                val orderNumber: OrderNumber,
                @SerializedName("createdAt")
                val createdAt: String,
                @SerializedName("bankDetails")
                val bankDetails: BankDetails?,
                @SerializedName("returnButton")
                val returnButton: AnnotatedString?,
                @SerializedName("isReorderAvailable")
                val isReorderAvailable: Boolean,
                @SerializedName("packages")
                val packages: List<Package>,
                @SerializedName("paymentDetails")
                val paymentDetails: PaymentDetails
        ) {
            data class BankDetails(
                    @SerializedName("title")
                    val title: String,
                    @SerializedName("link")
                    val link: String
            )

            /**
             * Seller, delivery and edd are nullable per package, while statuses and articles are
             * lists that are expected to be present.
             */
            data class Package(
                    @SerializedName("seller")
                    val seller: Seller?,
                    @SerializedName("statuses")
                    val statuses: List<Status>,
                    @SerializedName("articles")
                    val articles: List<Article>,
                    @SerializedName("delivery")
                    val delivery: Delivery?,
                    @SerializedName("edd")
                    val edd: EstimatedDelivery?
            )
        }
    }
}
