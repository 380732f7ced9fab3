/*
 * Holds one trophy's details parsed from "data"; data asserts presence with !!, while the
 * getResponse override returns the nullable payload.
 */
package de.lanvivex.core.models.api.response.trophy.trophydetails

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import java.io.Serializable

class TrophyDetailsResponse(
        @SerializedName("data") private val mData: Data? = null
) : DefaultResponse(), Serializable {

    val data: Data
        get() = mData!!

    override fun getResponse() = mData
}
