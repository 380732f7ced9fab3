/*
 * Holds one banner that Gson reads from JSON, with its link reusing the image entity's link type.
 */
package de.lanvivex.core.models.entity.banner

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.image.ImageEntity

/**
 * Kept from code shrinking so that reflection-based parsing still finds the class.
 */
@Keep
data class SlashBanner(
    @SerializedName("index")
    val index: Int = -1,
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("link")
    val link: ImageEntity.LinkEntity? = ImageEntity.LinkEntity(),
)
