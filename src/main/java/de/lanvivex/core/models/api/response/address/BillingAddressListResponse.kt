/*
 * Carries billing addresses from the JSON key data, with the same nullable and asserted accessors
 * as the other address list responses.
 */
package de.lanvivex.core.models.api.response.address

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.address.AddressEntity

data class BillingAddressListResponse(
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
