/*
 * Wraps a plan listing whose "data" key holds a list of PlusPlan entries.
 */
package de.lanvivex.core.models.api.response.plus

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.plus.PlusPlan

data class LanvivexPlusPlanResponse(
    @SerializedName("data")
    private val mData: List<PlusPlan>? = null
) : DefaultResponse() {
    /**
     * Throws NullPointerException when "data" was absent, so a missing key fails while an empty
     * list passes through.
     */
    val data: List<PlusPlan> get() = mData!!
    override fun getResponse(): List<PlusPlan>? = mData
}
