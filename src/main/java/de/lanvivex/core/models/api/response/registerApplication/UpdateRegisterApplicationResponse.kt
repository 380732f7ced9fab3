/*
 * Gson-mapped response whose data object carries success, hash and applicationId; getResponse
 * returns it nullable, getData asserts its presence.
 */
package de.lanvivex.core.models.api.response.registerApplication

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class UpdateRegisterApplicationResponse(

        @SerializedName("data")
        private val mData: Data? = null

) : DefaultResponse() {

    override fun getResponse(): Data? {
        return mData
    }

    /**
     * Throws NullPointerException if mData is null.
     */
    fun getData(): Data = mData!!

    /**
     * Declared as a plain class, so it lacks generated equals, hashCode, toString and copy.
     */
    class Data(

            @SerializedName("success")
            val success: Boolean = false,

            @SerializedName("hash")
            val hash: String = "",

            @SerializedName("applicationId")
            val applicationId: String = ""
    )
}
