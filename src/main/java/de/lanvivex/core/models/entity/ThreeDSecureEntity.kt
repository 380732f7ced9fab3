/*
 * Holds a title, a text and an icon URL that Gson reads from "imageUrl"; each defaults to an empty
 * string.
 */
package de.lanvivex.core.models.entity

import com.google.gson.annotations.SerializedName

class ThreeDSecureEntity(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("text")
        val text: String = "",
        @SerializedName("imageUrl")
        val icon: String = ""
)
