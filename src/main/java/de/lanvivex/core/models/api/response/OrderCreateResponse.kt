/*
 * Models the server's reply to creating an order, which Gson reads from a "data" object into a
 * nested Data value with its Messages and PaymentUrl parts. Callers get the payload either as
 * nullable through getResponse() or as non-null through data.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.Cart
import de.lanvivex.core.models.api.response.order.Credential
import de.lanvivex.core.models.api.response.order.CredentialsPdf
import org.json.JSONObject

open class OrderCreateResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {

    /**
     * Non-null view of the payload; it throws NullPointerException when the reply had no "data",
     * so use getResponse() wherever that can happen.
     */
    val data: Data
        get() = mData!!

    data class Data(
        @SerializedName("messages") val message: Messages = Messages(),
        @SerializedName("orderId") val orderId: String = "",
        @SerializedName("orderNumber") val orderNumber: String = "",
        @SerializedName("commercialOrderId") val commercialOrderId: String = "",
        val paymentAlias: String? = null,
        @SerializedName("credentials") val credentials: List<Credential>? = null,
        @SerializedName("credentialsPdf") val credentialsPdf: CredentialsPdf? = null,

        @SerializedName("success") val isSuccess: Boolean = false,
        @SerializedName("url") val url: String? = null,
        @SerializedName("urls") val urls: PaymentUrl = PaymentUrl(),
        @SerializedName("renderableUrl") val renderableUrl: String = "",
        val cart: Cart? = null,
        @SerializedName("paymentAction") private val payAction: JsonObject? = null
    ) {
        /**
         * Writes the Gson tree out as text and parses it again as an org.json object, so each read
         * builds a new copy; it is null when "paymentAction" was absent.
         */
        val paymentAction: JSONObject?
            get() = payAction?.let { JSONObject(payAction.toString()) }

        data class Messages(
            val success: String = "",
            val error: String = "",
            val cancel: String = ""
        )

        data class PaymentUrl(
            val success: String = "",
            val error: String? = null,
            val cancel: String? = null
        )
    }

    override fun getResponse(): Data? {
        return mData
    }

}
