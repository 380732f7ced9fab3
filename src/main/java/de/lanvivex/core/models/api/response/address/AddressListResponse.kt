/*
 * Carries a list of addresses from the JSON key data: getResponse passes it on as it is, and data
 * asserts that it is present.
 */
package de.lanvivex.core.models.api.response.address

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.address.AddressEntity

data class AddressListResponse(
    @SerializedName("data")
    private val mData: List<AddressEntity>? = null,
) : DefaultResponse() {
    override fun getResponse(): List<AddressEntity>? {
        return mData
    }

    /**
     * Throws when the key was missing.
     */
    val data: List<AddressEntity>
        get() = mData!!
}
