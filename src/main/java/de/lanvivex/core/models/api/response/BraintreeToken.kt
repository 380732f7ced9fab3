/*
 * Parses a "data" object that carries a token string.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class BraintreeToken constructor(@SerializedName(value = "data") private val mData: Data? = null) : DefaultResponse() {
    val data get() = mData!!
    override fun getResponse() = mData

    /**
     * Asserts both the payload and its token, so it throws if either is null.
     */
    fun getToken(): String {
        return data.token!!
    }

    data class Data constructor(val token: String? = null)
}
