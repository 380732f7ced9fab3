/*
 * Gson maps the JSON "data" object to Data, whose "rateMessages" array becomes the rate list
 * exposed by listRate and getResponse.
 */
package de.lanvivex.core.models.api.response.polls

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

import java.io.Serializable

data class RateAppResponse(@SerializedName("data") private val data: Data? = null) : DefaultResponse(), Serializable {

    /**
     * Null when the response carried no data object.
     */
    val listRate: List<Rate>?
        get() = data?.listRate

    override fun getResponse(): Data? {
        return data
    }

    data class Data(@SerializedName("rateMessages") val listRate: List<Rate> = emptyList())
}
