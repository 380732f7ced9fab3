/*
 * Holds the next trophy's details from the "data" field; data throws when the payload was missing,
 * and getResponse returns it nullable.
 */
package de.lanvivex.core.models.api.response.trophy.trophydetails

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import java.io.Serializable

class NextTrophyResponse(
        @SerializedName("data") private val mData: Data? = null
) : DefaultResponse(), Serializable {

    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData
}
