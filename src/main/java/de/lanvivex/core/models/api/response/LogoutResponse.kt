/*
 * Wraps the string payload of a Gson-parsed response; getData throws if it was absent.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("data")
    private val mData: String? = null
) : DefaultResponse() {

    fun getData(): String = mData!!

    override fun getResponse(): String? = mData

}
