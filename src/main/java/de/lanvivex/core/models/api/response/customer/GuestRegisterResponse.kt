/*
 * Wraps a guest registration reply whose "data" object holds an app session hash and application
 * ID, each defaulting to an empty string.
 */
package de.lanvivex.core.models.api.response.customer

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class GuestRegisterResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    override fun getResponse(): Data? {
        return mData
    }

    fun getData(): Data {
        // Callers must ensure data was present; otherwise the assertion throws
        // NullPointerException instead of returning null.
        return mData!!
    }

    inner class Data(
        @SerializedName("appSessionHash")
        val appSessionHash: String = "",

        @SerializedName("applicationId")
        val applicationId: String = ""
    )
}
