/*
 * Gson-mapped checkout address response whose optional data payload lists addresses, each with an
 * optional validation Warning, plus creation-condition warnings. Both lists default to empty in
 * Kotlin calls. getResponse exposes the payload as nullable for emptiness checks.
 */
package de.lanvivex.core.models.api.response.checkout

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.cart.v7.Warning
import de.lanvivex.core.models.entity.address.AddressEntity

data class CheckoutAddressesResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    data class Data(
        @SerializedName("items") val items: List<CheckoutAddress> = emptyList(),
        @SerializedName("creation-conditions") val conditions: List<Warning> = emptyList()
    )

    data class CheckoutAddress(
        @SerializedName("address") val address: AddressEntity,
        @SerializedName("validationInfo") val validationInfo: Warning? = null
    )

    /**
     * Throws NullPointerException when the payload is absent, so read it only after getResponse()
     * returned non-null.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? {
        return mData
    }
}
