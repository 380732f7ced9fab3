/*
 * Holds one PDF record mapped by Gson from the JSON keys named in each annotation; every field
 * defaults to zero or an empty string.
 */
package de.lanvivex.core.models.entity.pdf

import com.google.gson.annotations.SerializedName

data class PdfEntity(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("title") val title: String = "",
        @SerializedName("previewUrl") val previewUrl: String = "",
        @SerializedName("showCount") val showCount: Int = 0,
        @SerializedName("url") val url: String = ""
)
