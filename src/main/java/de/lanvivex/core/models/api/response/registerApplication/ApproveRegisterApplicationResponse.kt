/*
 * Gson-mapped response holding an optional data object with a success flag and hash; getResponse
 * returns it as nullable, while getData asserts it is present.
 */
package de.lanvivex.core.models.api.response.registerApplication

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class ApproveRegisterApplicationResponse(

        @SerializedName("data")
        private val mData: Data? = null

) : DefaultResponse() {

    override fun getResponse(): Data? {
        return mData
    }

    /**
     * Throws NullPointerException when mData is null, for example when the JSON has no data key.
     */
    fun getData(): Data = mData!!

    data class Data(

            @SerializedName("success")
            val success: Boolean = false,

            @SerializedName("hash")
            val hash: String = ""

    )
}
