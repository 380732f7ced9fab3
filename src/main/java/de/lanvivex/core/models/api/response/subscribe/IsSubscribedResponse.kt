/*
 * Models a subscription-status reply whose JSON "data" object carries one subscribed flag.
 */
package de.lanvivex.core.models.api.response.subscribe

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class IsSubscribedResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException if "data" was absent; getResponse gives the nullable value.
     */
    val data: Data get() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
        val subscribed: Boolean = false
    )
}
