package de.lanvivex.core.models.api.response.session

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.system.ConfigsEntity

data class SessionSettingsResponse(
    private val mData: Data? = null
) : DefaultResponse() {
    /**
     * Throws NullPointerException when mData is null, whereas getResponse() returns the null.
     */
    val data get() = mData!!

    override fun getResponse(): Data? = mData

    /**
     * Every field has a default, so absent flags read false.
     */
    data class Data(
        val hasClubAccount: Boolean = false,
        val screenConfigs: ConfigsEntity = ConfigsEntity(),
        val hasPlus: Boolean = false,
        val disabledPlus: Boolean = false,
        val isTrophiesActive: Boolean = false,
    )
}
