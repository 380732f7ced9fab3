/*
 * Holds settings read from the JSON "data" key as a nested Data object, reachable nullable,
 * non-null, or through a flag getter.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SettingsResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    private var mData: SettingsResponse.Data? = null

    override fun getResponse(): SettingsResponse.Data? {
        return mData
    }

    val data: SettingsResponse.Data
        get() = mData!!

    /**
     * Returns false when mData is null, so callers need no null check.
     */
    fun getBraintreeThreeDSecureEnabled(): Boolean {
        return mData?.braintreeThreeDSecureEnabled ?: false
    }

    inner class Data {
        var braintreeThreeDSecureEnabled: Boolean = false
    }
}
