/*
 * Base Gson model for a banner from the API: its type, an optional url and an optional link.
 */
package de.lanvivex.core.models.api.response.system.additionalbanner

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.ActionableLink

open class AdditionalBanner {
    /**
     * Stays NONE when the JSON omits it.
     */
    @SerializedName("type")
    val type: BannerType = BannerType.NONE
    @SerializedName("url")
    val url: String? = null
    @SerializedName("link")
    val link: ActionableLink? = null
}
