/*
 * Seller entry read by Gson, with a nullable id, a name, and a label held as AnnotatedString.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.AnnotatedString

data class Seller(

    @SerializedName(
        value = "id"
    )
    val id: Int?,

    @SerializedName(
        value = "name"
    )
    val name: String,

    @SerializedName(
        value = "label"
    )
    val label: AnnotatedString
)
