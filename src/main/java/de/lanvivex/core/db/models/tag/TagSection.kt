/*
 * Gson models for a tag section, a layout plus a list of tags, each tag holding a title and a
 * style. Each enum constant is bound to a lowercase JSON string through its SerializedName.
 */
package de.lanvivex.core.db.models.tag

import com.google.gson.annotations.SerializedName

data class TagSection(
    @SerializedName("layout") val layout: Layout,
    @SerializedName("tags") val tags: List<Tag>
) {
    data class Layout(
        @SerializedName("orientation") val orientation: Orientation,
        @SerializedName("anchor") val anchor: Anchor
    )

    data class Tag(
        @SerializedName("title") val title: String,
        @SerializedName("style") val style: Style
    )

    /**
     * All five style values are nullable, so any that are absent from the JSON are left null.
     */
    data class Style(
        @SerializedName("textColor") val textColor: Int? = null,
        @SerializedName("backgroundColor") val backgroundColor: Int? = null,
        @SerializedName("borderColor") val borderColor: Int? = null,
        @SerializedName("borderWidth") val borderWidth: Int? = null,
        @SerializedName("cornerRadius") val cornerRadius: Int? = null,
    )

    enum class Orientation {
        @SerializedName("vertical")
        VERTICAL,

        @SerializedName("horizontal")
        HORIZONTAL
    }


    enum class Anchor {
        /**
         * The JSON value "below_title" maps to BELOW_TITLE and "below_image" maps to BELOW_IMAGE.
         * Any other string does not match either constant.
         */
        @SerializedName("below_title")
        BELOW_TITLE,

        @SerializedName("below_image")
        BELOW_IMAGE
    }
}
