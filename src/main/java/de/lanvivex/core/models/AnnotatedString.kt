package de.lanvivex.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A wrapper class which contains string with
 * markers about highlighted text and url links
 */
@Parcelize
data class AnnotatedString(
    val text: String = "",
    val highlights: List<Highlight> = arrayListOf(),
    val links: List<Link> = arrayListOf(),

    ) : Parcelable {

    /**
     * Position and length of text target and
     * color of his foreground
     */
    @Parcelize
    data class Highlight(
        val position: Int = 0,
        val length: Int = 0,
        val color: Int = 0,
        @SerializedName(
            value = "weight",
            alternate = ["font"]
        )
        val font: TypeFont = TypeFont.NONE,
    ) : Parcelable


    /**
     *  Title - text for presenting
     *  Url - value for navigation
     */
    @Parcelize
    data class Link(
        val title: String,
        val url: String,
        val type: String? = null,
        val variables: Map<String, String>? = null,
    ) : Parcelable

    /**
     * Each serialized name equals its type string, so keep them in step when renaming. NONE has no
     * serialized name and an empty type; it is the default font of Highlight.
     */
    enum class TypeFont(val type: String) {
        NONE(""),
        @SerializedName(value = "bold")
        BOLD("bold"),
        @SerializedName(value = "semibold")
        SEMIBOLD("semibold"),
        @SerializedName(value = "medium")
        MEDIUM("medium"),
        @SerializedName(value = "light")
        LIGHT("light"),
        @SerializedName(value = "italic")
        ITALIC("italic")
    }

}
