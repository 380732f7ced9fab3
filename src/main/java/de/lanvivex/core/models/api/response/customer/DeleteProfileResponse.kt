/*
 * Wraps a profile deletion reply whose "data" object carries a message; getResponse returns the
 * nullable payload.
 */
package de.lanvivex.core.models.api.response.customer

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class DeleteProfileResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    override fun getResponse(): Data? {
        return mData
    }

    fun getData(): String {
        // Requires parsed data; when it is absent, the non-null assertion throws
        // NullPointerException.
        return mData!!.message
    }

    data class Data(
        @SerializedName("message")
        val message: String
    )
}
