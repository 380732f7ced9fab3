/*
 * Carries shipping addresses from the JSON key data in a mutable ArrayList, so callers of
 * getResponse or data can change the stored list.
 */
package de.lanvivex.core.models.api.response.address

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.address.AddressEntity

data class ShippingAddressListResponse(
    @SerializedName("data")
    private val mData: ArrayList<AddressEntity>? = null,
) : DefaultResponse() {
    override fun getResponse(): ArrayList<AddressEntity>? {
        return mData
    }

    /**
     * Throws when the key was missing.
     */
    val data: ArrayList<AddressEntity>
        get() = mData!!
}
