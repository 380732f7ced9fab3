/*
 * Holds a single Address read from the JSON "data" key, returned nullable by getResponse or
 * non-null by data, and replaceable through setAddress.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Address

import java.io.Serializable

/**
 * Address response model
 */
class AddressResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    private var mData: Address? = null

    override fun getResponse(): Address? {
        return mData
    }

    /**
     * Throws NullPointerException while mData is null; getResponse returns null instead.
     */
    val data: Address
        get() = mData!!

    fun setAddress(address: Address?) {
        mData = address
    }
}
