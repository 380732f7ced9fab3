/*
 * Holds an ArrayList of Address objects read from the JSON "data" key, filled only by
 * deserialization since no setter exists.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Address

import java.io.Serializable

/**
 * Shipping addresses response model
 */
class ShippingAddressListResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    private var mData: ArrayList<Address>? = null

    override fun getResponse(): ArrayList<Address>? {
        return mData
    }

    /**
     * Throws NullPointerException while mData is null; getResponse returns null instead.
     */
    val data: ArrayList<Address>
        get() = mData!!
}
