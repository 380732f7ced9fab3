/*
 * Wraps the plus about reply, mapping its "data" key to a PlusAbout.
 */
package de.lanvivex.core.models.api.response.plus

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.plus.PlusAbout

data class LanvivexPlusAboutResponse(
    @SerializedName("data")
    private val mData: PlusAbout? = null
) : DefaultResponse() {
    /**
     * Throws NullPointerException when "data" was absent; getResponse gives the nullable value
     * instead.
     */
    val data: PlusAbout get() = mData!!
    override fun getResponse(): PlusAbout? = mData
}
