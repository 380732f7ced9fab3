/*
 * Gson-mapped response wrapping a data object with success, hash, appSessionHash and
 * applicationId; getResponse hands it out as nullable, getData asserts it is non-null.
 */
package de.lanvivex.core.models.api.response.registerApplication

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class RegisterApplicationResponse(

    @SerializedName("data")
    private val mData: Data? = null

) : DefaultResponse() {

    override fun getResponse(): Data? {
        return mData
    }

    /**
     * Call only once data is known present; a null mData makes the !! throw NullPointerException.
     */
    fun getData(): Data = mData!!

    /**
     * Absent fields keep their defaults: false and empty strings.
     */
    data class Data(

        @SerializedName("success")
        val success: Boolean = false,

        @SerializedName("hash")
        val hash: String = "",

        @SerializedName("appSessionHash")
        val appSessionHash: String = "",

        @SerializedName("applicationId")
        val applicationId: String = ""

        )
}
