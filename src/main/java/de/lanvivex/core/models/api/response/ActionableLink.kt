/*
 * Maps a JSON link made of a TypeLink kind and an info object.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.TypeLink

data class ActionableLink constructor(
    @SerializedName("type") val type: TypeLink,
    @SerializedName("info") val info: Info
) {
    /**
     * The id, url, title and variables fields are all nullable, so an info object may carry only
     * some of them.
     */
    data class Info constructor(
        @SerializedName("id") val id: Int?,
        @SerializedName("url") val url: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("variables") val variables: Map<String, String>?
    )
}
