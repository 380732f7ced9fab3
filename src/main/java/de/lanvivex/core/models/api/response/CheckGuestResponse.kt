/*
 * Gson maps the JSON "data" object to a guest check result holding an optional email and a guest
 * flag.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class CheckGuestResponse(@SerializedName("data") private val mData: CheckGuestResponse.Data? = null) : DefaultResponse() {

    val data: Data
        get() = mData!!

    /**
     * Null-safe, so a missing data field yields null instead of throwing.
     */
    val email: String?
        get() = mData?.email

    /**
     * A missing data field counts as a guest, giving true, while a present Data returns its own
     * isGuest.
     */
    val isGuest: Boolean
        get() = mData?.isGuest ?: true

    override fun getResponse(): Any? {
        return mData
    }

    data class Data(@SerializedName("email") val email: String? = null,
                    val isGuest: Boolean = false)
}
