/*
 * Describes an image for Gson decoding, with several URL sizes, a display name read from either
 * name or bannerName, a sort priority and an optional link. The link's type is matched from JSON
 * strings, while its info stays a raw JsonObject.
 */
package de.lanvivex.core.models.entity.image

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and Gson
 * keeps these defaults for keys missing from the JSON.
 */
@Keep
data class ImageEntity(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @SerializedName("big")
    val big: String = "",
    @SerializedName("small")
    val small: String = "",
    @SerializedName("medium")
    val medium: String = "",
    @SerializedName(
        value = "name",
        alternate = ["bannerName"]
    )
    val name: String = "",
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("link")
    val link: LinkEntity? = LinkEntity()
) {
    @Keep
    data class LinkEntity(
        val type: TypeLink = TypeLink.NONE,
        val info: JsonObject? = null
    ) {
        /**
         * Gson matches constants by their SerializedName strings, and the type property repeats
         * each string for use in code.
         */
        enum class TypeLink(val type: String) {
            @SerializedName("aboutPage")
            INTERNAL("aboutPage"),

            @SerializedName("externalLink")
            EXTERNAL("externalLink"),

            @SerializedName("deeplink")
            DEEPLINK("deeplink"),

            @SerializedName("webview")
            WEBVIEW("webview"),

            @SerializedName("video")
            VIDEO("video"),

            @SerializedName("none")
            NONE("none")
        }
    }
}
