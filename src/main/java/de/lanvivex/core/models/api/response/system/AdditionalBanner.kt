/*
 * Describes a banner from the API by its URL and a category that defaults to NONE.
 */
package de.lanvivex.core.models.api.response.system

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdditionalBanner(
    @SerializedName("url")
        val url: String,
    @SerializedName("type")
        val type: Type = Type.NONE
)
