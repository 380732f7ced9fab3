/*
 * Wraps the current-plan reply: "data" holds a single PlusPlan, unlike the list in
 * LanvivexPlusPlanResponse.
 */
package de.lanvivex.core.models.api.response.plus

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.plus.PlusPlan

data class LanvivexPlusCurrentPlanResponse(
    @SerializedName("data")
    private val mData: PlusPlan? = null
) : DefaultResponse() {
    /**
     * Throws NullPointerException when "data" was absent; getResponse returns null instead.
     */
    val data: PlusPlan get() = mData!!
    override fun getResponse(): PlusPlan? = mData
}
