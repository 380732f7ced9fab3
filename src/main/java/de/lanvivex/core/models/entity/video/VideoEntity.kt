/*
 * Describes one video for Gson, with an explicit JSON name on every field. Only youtubeId lacks a
 * default, so construction must supply it.
 */
package de.lanvivex.core.models.entity.video

import com.google.gson.annotations.SerializedName

data class VideoEntity(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("previewUrl") val previewUrl: String = "",
    @SerializedName("showCount") val showCount: Int = 0,
    @SerializedName("url") val url: String = "",
    @SerializedName("youtubeId") val youtubeId: String
)
