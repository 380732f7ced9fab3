/*
 * Gson maps session flags and screen configs from the "data" key.
 */
package de.lanvivex.core.models.api.response.session

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.system.ConfigsEntity

data class SessionSettingsResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {
    val data get() = mData!!

    override fun getResponse(): Data? = mData

    /**
     * All parameters have defaults, so Kotlin adds a no-argument constructor that Gson uses.
     * Missing keys stay false or an empty ConfigsEntity.
     */
    data class Data(
        val hasClubAccount: Boolean = false,
        val screenConfigs: ConfigsEntity = ConfigsEntity(),
        val hasPlus: Boolean = false,
        val disabledPlus: Boolean = false,
        val isTrophiesActive: Boolean = false,
    )
}
