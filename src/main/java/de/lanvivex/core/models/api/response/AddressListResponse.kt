/*
 * Holds a list of Address objects read from the JSON "data" key, returned nullable by getResponse
 * and non-null by data.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Address

import java.io.Serializable

class AddressListResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    private var mData: List<Address>? = null

    override fun getResponse(): List<Address>? {
        return mData
    }

    /**
     * Throws NullPointerException while mData is null, so use getResponse where the list may be
     * absent.
     */
    val data: List<Address>
        get() = mData!!

    fun setAddress(addressList: List<Address>?) {
        mData = addressList
    }
}
