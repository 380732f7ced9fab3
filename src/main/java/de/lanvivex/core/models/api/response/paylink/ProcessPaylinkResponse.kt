/*
 * Gson parses the JSON "data" object into the nested Data, Response, PaymentUrl and Messages
 * classes. getResponse returns Data nullable, while getData asserts it is present. Response
 * carries order identifiers, the paylink id and payment alias, plus per-outcome URLs and messages.
 */
package de.lanvivex.core.models.api.response.paylink

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class ProcessPaylinkResponse(
        @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when "data" was absent or null.
     */
    fun getData() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(

            @SerializedName("response") val response: Response
    ) {
        /**
         * Of all the fields here, only urls is declared nullable, so callers must handle a
         * response without "urls".
         */
        data class Response(

                @SerializedName("success") val success: Boolean,
                @SerializedName("orderId") val orderId: Int,
                @SerializedName("orderNumber") val orderNumber: String = "",
                @SerializedName("commercialOrderId") val commercialOrderId: String = "",
                @SerializedName("paylinkId") val paylinkId: Long,
                @SerializedName("paymentAlias") val paymentAlias: String,
                @SerializedName("renderableUrl") val renderableUrl: String,
                @SerializedName("urls") val urls: PaymentUrl?,
                @SerializedName("messages") val message: Messages
        )

        /**
         * Holds one string for each outcome key, "success", "error" and "cancel". Messages uses
         * the same three keys.
         */
        data class PaymentUrl(

                @SerializedName("success") val success: String,
                @SerializedName("error") val error: String,
                @SerializedName("cancel") val cancel: String
        )

        data class Messages(

                @SerializedName("success") val success: String,
                @SerializedName("error") val error: String,
                @SerializedName("cancel") val cancel: String
        )
    }
}
