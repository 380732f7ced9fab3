/*
 * Holds a list of Address objects read from the JSON "data" key, with no setter, so only
 * deserialization fills it.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Address

import java.io.Serializable

/**
 * Address list response model
 */
class BillingAddressListResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    private var mData: List<Address>? = null

    override fun getResponse(): List<Address>? {
        return mData
    }

    /**
     * Throws NullPointerException while mData is null; getResponse returns null instead.
     */
    val data: List<Address>
        get() = mData!!
}
