/*
 * Carries a single address from the JSON key data, which getResponse returns as nullable.
 */
package de.lanvivex.core.models.api.response.address

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.address.AddressEntity

data class AddressResponse(
    @SerializedName("data")
    private val mData: AddressEntity? = null,
) : DefaultResponse() {
    override fun getResponse(): AddressEntity? {
        return mData
    }

    /**
     * Throws when the response had no data, so use getResponse where the address may be absent.
     */
    val data: AddressEntity
        get() = mData!!
}
