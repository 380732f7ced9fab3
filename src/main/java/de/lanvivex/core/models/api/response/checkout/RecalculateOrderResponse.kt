/*
 * Describes the body of an order recalculation response, with JSON keys mapped by Gson's
 * @SerializedName. RecalculateOrderResponse wraps an optional Data payload. Data splits the order
 * into sections of products, each with its own header, coupon, safe-order, bonus and deposit
 * blocks, and also carries delivery carriers with their methods and pudo locations, summary lines,
 * payment, total and warnings. Callers read the payload nullably through getResponse, or assert it
 * is present through data.
 */
package de.lanvivex.core.models.api.response.checkout

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.cart.v7.FreeDeliveryThreshold
import de.lanvivex.core.models.api.response.cart.v7.Header
import de.lanvivex.core.models.api.response.cart.v7.SafeOrder
import de.lanvivex.core.models.api.response.cart.v7.Warning
import de.lanvivex.core.models.api.response.orderhistory.invoice.SummaryItem
import de.lanvivex.core.models.entity.payment.PaymentEntity

/**
 * Defaults to null, so a body without a "data" key still yields an instance whose payload is
 * absent.
 */
data class RecalculateOrderResponse(
    @SerializedName("data")
    private val mData: RecalculateOrderResponse.Data? = null
) : DefaultResponse() {

    /**
     * Returns the payload as parsed, which is null when the body had no "data" key.
     */
    override fun getResponse(): Data? {
        return mData
    }

    /**
     * Non-null view of the payload: reading it throws NullPointerException when mData is null, so
     * check getResponse first if the key may be missing.
     */
    val data: Data
        get() = mData!!

    /**
     * The non-null list and object properties are declared non-null in Kotlin, but Gson does not
     * enforce this, so a missing key can still leave them null at runtime.
     */
    data class Data(
        @SerializedName("sections")
        val sections: List<Section>,
        @SerializedName("carriers")
        val carriers: List<DeliveryCarrier>?,
        @SerializedName("summary")
        val summary: List<SummaryItem>,
        @property:Suppress
        @SerializedName("isBeldeLixEnabled")
        val isBeldeLixEnabled: Boolean,
        @SerializedName("beldeLixType")
        val beldeLixType: BeldeLixType,
        @SerializedName("currencyIsNotSupported")
        val currencyIsNotSupported: Boolean,
        @SerializedName("newUserOffers")
        val newUserOffers: OfferForNewUsers,
        @SerializedName("payment")
        val payment: PaymentEntity,
        @SerializedName("total")
        val total: Price,
        @SerializedName("totalAnnotation")
        val totalAnnotation: AnnotatedString?,
        @SerializedName("warnings")
        val warnings: List<Warning>,
        @SerializedName("oneyPaymentPlaceholder")
        val oneyPaymentPlaceholder: String?,
        @SerializedName("basketLogKey")
        val basketLogKey: String?,
        @SerializedName("freeDeliveryThreshold")
        val freeDeliveryThreshold: FreeDeliveryThreshold = FreeDeliveryThreshold(),
        @SerializedName("deliveryDateDescription")
        val deliveryDateDescription: AnnotatedString?
    ) {

        /**
         * A per-section bonus whose value is paired with a flag telling whether it is applied.
         */
        data class Bonus(
            @SerializedName("applied")
            val applied: Boolean,
            @SerializedName("value")
            val value: Price
        )

        /**
         * The coupon block of a section. appliedId and appliedType are nullable, and placeholder
         * is always declared.
         */
        data class Coupon(
            @SerializedName("placeholder")
            val placeholder: String,
            @SerializedName("appliedId")
            val appliedId: String?,
            @SerializedName("appliedType")
            val appliedType: String?
        )

        /**
         * One carrier offered for the order. Carrier, method and pudo location each carry their
         * own selected flag, so the current choice is read level by level.
         */
        data class DeliveryCarrier(
            @SerializedName("carrierId")
            val carrierId: Int,
            @SerializedName("carrierName")
            val carrierName: String,
            @SerializedName("selected")
            val selected: Boolean,
            @SerializedName("deliveryMethods")
            val deliveryMethods: List<DeliveryMethod>
        ) {

            /**
             * Carries its own cost as a Price. The JSON key "pudoLocationList" is mapped to the
             * differently spelled property pudoLocationsList.
             */
            data class DeliveryMethod(
                @SerializedName("deliveryMethodId")
                val deliveryMethodId: Int,
                @SerializedName("deliveryMethodName")
                val deliveryMethodName: String,
                @SerializedName("deliveryCost")
                val deliveryCost: Price,
                @SerializedName("pudoLocationList")
                val pudoLocationsList: List<PudoLocation>?,
                @SerializedName("placeholder")
                val placeholder: String?,
                @SerializedName("selected")
                val selected: Boolean
            )

            /**
             * Distance, latitude and longitude arrive as nullable strings, not numbers, so callers
             * must parse them before doing any arithmetic.
             */
            data class PudoLocation(
                @SerializedName("selected")
                val selected: Boolean,
                @SerializedName("pudoId")
                val pudoId: String,
                @SerializedName("street")
                val street: String,
                @SerializedName("zip")
                val zip: String,
                @SerializedName("city")
                val city: String,
                @SerializedName("name")
                val name: String,
                @SerializedName("type")
                val type: String,
                @SerializedName("distance")
                val distance: String?,
                @SerializedName("latitude")
                val latitude: String?,
                @SerializedName("longitude")
                val longitude: String?
            )
        }

        /**
         * Same shape as Bonus, plus a message string that is declared non-null.
         */
        data class Deposit(
            @SerializedName("applied")
            val applied: Boolean,
            @SerializedName("value")
            val value: Price,
            @SerializedName("message")
            val message: String
        )

        /**
         * JSON "normal" maps to NORMAL and "plus" maps to LANVIVEX_PLUS. NONE has no annotation,
         * so Gson only matches it by the literal constant name "NONE".
         */
        enum class BeldeLixType {
            @SerializedName("normal")
            NORMAL,
            @SerializedName("plus")
            LANVIVEX_PLUS,
            NONE
        }

        data class OfferForNewUsers(
            @SerializedName("beldeLixPrice")
            val beldeLixPrice: Price,
            @SerializedName("beldeLixCurrentPrice")
            val beldeLixCurrentPrice: Price?,
            val coupon: Coupon?
        ) {
            /**
             * Holds a code and an amount, both as strings. It is unrelated to the section-level
             * Data.Coupon.
             */
            data class Coupon(
                @SerializedName("code")
                val code: String,
                @SerializedName("amount")
                val amount: String
            )
        }

        /**
         * Every optional block is nullable, so a section may carry only its items. Its coupon is
         * Data.Coupon.
         */
        data class Section(
            @SerializedName("header")
            val header: Header?,
            @SerializedName("coupon")
            val coupon: Coupon?,
            @SerializedName("safeOrder")
            val safeOrder: SafeOrder?,
            @SerializedName("bonus")
            val bonus: Bonus?,
            @SerializedName("deposit")
            val deposit: Deposit?,
            @SerializedName("items")
            val items: List<ShortProductModel>
        )
    }
}
