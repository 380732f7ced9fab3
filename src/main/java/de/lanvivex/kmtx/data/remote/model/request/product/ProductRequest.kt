/*
 * Builds a request describing one product with its currency, position, price, quantity and list
 * count. ProductRequestBuilder holds mutable copies of those values plus screenName, params and
 * eventTime, and each setter returns the same builder for chaining. build turns that state into a
 * ProductRequest whose own fields are read-only, then assigns the three remaining values onto it.
 */
package de.lanvivex.kmtx.data.remote.model.request.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import de.lanvivex.kmtx.data.remote.model.request.BaseRequest

/**
 * Unlike Product, keys here carry a product_ prefix and id, position and qty are Int; the fields
 * are val, so their values are fixed once built.
 */
@Keep
data class ProductRequest(
    @SerializedName("currency_code")
    val currency: String? = null,

    @SerializedName("product_id")
    val id: Int? = null,

    @SerializedName("product_position")
    val position: Int? = null,

    @SerializedName("product_price")
    val price: Double? = null,

    @SerializedName("product_qty")
    val qty: Int? = null,

    @SerializedName("product_list_count")
    val totalListCount: Int? = null,
) : BaseRequest() {

    /**
     * eventTime is read from the clock when the builder is created; any field never set stays null
     * in the built request.
     */
    data class ProductRequestBuilder(
        var currency: String? = null,
        var id: Int? = null,
        var totalListCount: Int? = null,
        var position: Int? = null,
        var price: Double? = null,
        var qty: Int? = null,
        var screenName: String? = null,
        var params: Map<String, Any?>? = null,
        var eventTime: Long = System.currentTimeMillis(),
    ) {
        fun eventTime(eventTime: Long): ProductRequestBuilder {
            this.eventTime = eventTime
            return this
        }

        fun id(id: Int): ProductRequestBuilder {
            this.id = id
            return this
        }

        fun screenName(screenName: String): ProductRequestBuilder {
            this.screenName = screenName
            return this
        }

        fun currency(currency: String): ProductRequestBuilder {
            this.currency = currency
            return this
        }

        /**
         * The parameter listCount is stored as totalListCount, which serializes under
         * product_list_count.
         */
        fun totalListCount(listCount: Int): ProductRequestBuilder {
            this.totalListCount = listCount
            return this
        }

        fun position(position: Int): ProductRequestBuilder {
            this.position = position
            return this
        }

        fun price(price: Double): ProductRequestBuilder {
            this.price = price
            return this
        }

        fun qty(qty: Int): ProductRequestBuilder {
            this.qty = qty
            return this
        }

        /**
         * Accepts null, so params can be cleared after being set.
         */
        fun params(params: Map<String, Any?>?): ProductRequestBuilder {
            this.params = params
            return this
        }

        /**
         * For example, id(5).price(9.99).build() yields id 5, price 9.99 and null for currency,
         * position, qty and totalListCount.
         */
        fun build(): ProductRequest {
            return ProductRequest(
                currency = currency,
                id = id,
                totalListCount = totalListCount,
                position = position,
                price = price,
                qty = qty,
            ).apply {
                this.params = this@ProductRequestBuilder.params
                this.screenName = this@ProductRequestBuilder.screenName
                this.eventTime = this@ProductRequestBuilder.eventTime
            }
        }

        // Printed under the short name "Builder", with params shown as paramsBlock.
        override fun toString(): String =
            "Builder(currency=$currency, id=$id, totalListCount=$totalListCount, position=$position, " +
                "price=$price, qty=$qty, screenName=$screenName, paramsBlock=$params, eventTime=$eventTime)"
    }
}
