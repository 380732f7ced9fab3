package de.lanvivex.core.models

import com.google.gson.annotations.SerializedName

/**
 * One section of the legacy search suggestions: its type, title and suggested articles.
 */
data class SearchAutoComplet(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("items") val items: ArrayList<Items>? = null
) {
    data class Items(
        @SerializedName("articleId") val articleId: Long = 0,
        @SerializedName("title") val title: String = "",
        @SerializedName("count") val count: String = ""
    )
}
