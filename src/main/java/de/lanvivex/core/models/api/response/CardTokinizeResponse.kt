/*
 * Gson maps the JSON "data" object to a Data holding an optional nonce.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class CardTokinizeResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {

    val data: Data
        get() = mData!!

    /**
     * The !! throws when data is absent, while a present Data may still yield a null nonce.
     */
    val nonce: String?
        get() = mData!!.nonce

    override fun getResponse(): Data? {
        return mData
    }

    data class Data(internal val nonce: String? = null)
}
