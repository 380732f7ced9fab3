/*
 * Wraps a payment reply, holding its "data" key as a JSONObject that callers read strictly or
 * nullably.
 */
package de.lanvivex.core.models.api.response.payment

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import org.json.JSONObject

data class PaymentProcessResponse(

    @SerializedName("data")
    private val mData: JSONObject? = null

) : DefaultResponse() {

    /**
     * Throws NullPointerException if "data" was absent; getResponse returns null instead.
     */
    val data: JSONObject get() = mData!!

    override fun getResponse(): JSONObject? = mData
}
