/*
 * Models the cart payload of an API response as Gson-mapped data classes, with the cart contents
 * held in one nested Data object under the JSON key "data". The types only carry values:
 * CartResponse wraps Data, Data holds the sections, totals, warnings and optional blocks, and
 * DeliveryCarrier nests its delivery methods and their pickup locations. No parsing, checking or
 * shared state lives here beyond the data getter.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.DefaultResponse

data class CartResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    /**
     * The non-null assertion throws a NullPointerException when the payload has no "data" object,
     * whereas getResponse below hands back the same object without asserting and can return null.
     */
    val data: Data
        get() = mData!!

    override fun getResponse() = mData

    /**
     * Several properties map to JSON keys with other names ("oney", "timer", "icons"), so renaming
     * a property keeps working, but changing a SerializedName value breaks mapping.
     * freeDeliveryThreshold is the only property here with a default value.
     */
    data class Data(
        @SerializedName("sections")
        val sections: List<Section>,
        @SerializedName("carriers")
        val carriers: List<DeliveryCarrier>?,
        @SerializedName("safeOrder")
        val safeOrder: SafeOrder?,
        @SerializedName("bonus")
        val bonus: Bonus?,
        @SerializedName("isFreeDelivery")
        val isFreeDelivery: Boolean,
        @SerializedName("oney")
        val evneRa: EvneRa?,
        @SerializedName("newUserOffers")
        val newUserOffers: NewUserOffers?,
        @SerializedName("total")
        val total: Price,
        @SerializedName("totalAnnotation")
        val totalAnnotation: AnnotatedString?,
        @SerializedName("warnings")
        val warnings : List<Warning>,
        @SerializedName("basketLogKey")
        val basketLogKey: String?,
        @SerializedName("timer")
        val rrpTimer: RrpTimer?,
        @SerializedName("icons")
        val icons: VerifiedPayments?,
        @SerializedName("currencyIsNotSupported")
        val currencyIsNotSupported: Boolean,
        @SerializedName("freeDeliveryThreshold")
        val freeDeliveryThreshold: FreeDeliveryThreshold = FreeDeliveryThreshold(),
        @SerializedName("deliveryDateDescription")
        val deliveryDateDescription: AnnotatedString?
    ) {
        /**
         * A carrier and its delivery methods each carry their own selected flag, so the chosen
         * method is found by walking both levels.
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
            ){

            /**
             * The property is named pudoLocationsList, but the JSON key is "pudoLocationList"; the
             * list is nullable.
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
             * Distance and coordinates stay nullable strings, so any numeric use needs parsing and
             * a null check by the caller.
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
         * Read from the JSON key "timer"; endsAt is kept as raw text and is not parsed into a time
         * here.
         */
        data class RrpTimer(
            @SerializedName("endsAt")
            val endsAt: String,
            @SerializedName("text")
            val text: String
        )


        /**
         * Filled from the JSON key "icons" and holds only a list of strings.
         */
        data class VerifiedPayments(
            @SerializedName("verifiedBy")
            val verifiedBy: List<String>
        )
    }
}
