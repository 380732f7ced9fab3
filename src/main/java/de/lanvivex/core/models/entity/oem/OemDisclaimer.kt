/*
 * A title and an actionable link read through Gson; @Keep preserves the class through code
 * shrinking so Gson can fill it by reflection.
 */
package de.lanvivex.core.models.entity.oem

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.ActionableLink

@Keep
data class OemDisclaimer(
    @SerializedName("link")
    val link: ActionableLink,
    @SerializedName("title")
    val title: String
)
