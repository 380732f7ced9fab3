/*
 * Wraps a payment token reply; getData and getResponse throw when data is missing, while token
 * falls back to an empty string.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BraintreeTokenResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Data? = null

    fun getData() = mData!!

    override fun getResponse() = getData()

    val token: String get() = mData?.token ?: ""

    data class Data(val token: String)
}
