package de.lanvivex.core.models.api.response

import java.io.Serializable

class BraintreeTokenResponse : DefaultResponse(), Serializable {

    private var mData: Data? = null

    fun getData() = mData!!

    override fun getResponse() = getData()

    /**
     * Gives an empty string when data is missing, where getData would throw.
     */
    val token: String get() = mData?.token ?: ""

    data class Data(val token: String)
}
