/*
 * Holds the completed-trophy count parsed from the "data" JSON field; data throws if that field
 * was absent, while getResponse returns it nullable.
 */
package de.lanvivex.core.models.api.response.trophy.profile

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class CompletedTrophiesCountResponse(
        @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    val data: Data
        get() = mData!!

    override fun getResponse() = mData

    data class Data(
            val count: Int
    )
}
