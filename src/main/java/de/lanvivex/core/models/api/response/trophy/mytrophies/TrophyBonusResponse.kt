/*
 * Wraps the "data" JSON field as the trophy-details Data type, using the same accessor pair as
 * MyTrophiesInformationResponse: data throws when the field is absent, and getResponse() returns
 * it nullable.
 */
package de.lanvivex.core.models.api.response.trophy.mytrophies

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.trophy.trophydetails.Data

data class TrophyBonusResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    val data: Data get() = mData!!

    override fun getResponse(): Data? = mData
}
