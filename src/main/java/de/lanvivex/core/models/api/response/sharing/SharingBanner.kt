package de.lanvivex.core.models.api.response.sharing

import com.google.gson.annotations.SerializedName

/**
 * Texts and image of the sharing banner.
 */
data class SharingBanner(
        @SerializedName("titleMessage") val titleMessage: String,
        @SerializedName("bodyMessage") val bodyMessage: String,
        @SerializedName("buttonMessage") val buttonMessage: String,
        @SerializedName("imageUrl") val imageUrl: String
)
