/*
 * Banner categories; Gson maps JSON "plus" and "tutorials" to constants, and NONE carries an empty
 * string.
 */
package de.lanvivex.core.models.api.response.system

import com.google.gson.annotations.SerializedName

enum class Type(val type: String) {
    @SerializedName("plus")
    PLUS("plus"),

    @SerializedName("tutorials")
    TUTORIAL("tutorials"),
    NONE("")
}
