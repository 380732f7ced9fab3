/*
 * Font weights and styles, which Gson reads from and writes as lowercase JSON names.
 */
package de.lanvivex.core.models

import com.google.gson.annotations.SerializedName

enum class TypeFont {
    @SerializedName("bold")
    BOLD,

    @SerializedName("semibold")
    SEMIBOLD,

    @SerializedName("medium")
    MEDIUM,
    @SerializedName("light")
    LIGHT,

    @SerializedName("italic")
    ITALIC
}
