/*
 * Gson model for a payload holding a list of items and a list of banner images, with data giving
 * non-null access to it.
 */
package de.lanvivex.core.models.api.response.prilerel

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.image.ImageEntity

data class PrileRelResponse(
    @SerializedName("data") private val mData: Data? = null,
) : DefaultResponse() {

    /**
     * Throws NullPointerException when the data key was missing or null.
     */
    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

    data class Data(
        @SerializedName("items") val items: List<LogicalCombination>,
        @SerializedName("banners") val banners: List<ImageEntity>,
    )

    /**
     * These properties have no SerializedName, so Gson reads them from JSON keys spelled exactly
     * like the property names.
     */
    data class LogicalCombination(
        val id: String,
        val title: String,
        val type: Type = Type.NONE,
        val weight: Int,
        val imageUrl: String,
        val imageSmallUrl: String,
        val discount: Int,
    )

    /**
     * Gson reads the JSON value "logical-group" as LOGICAL_GROUP through its SerializedName, while
     * NONE has none and matches only the literal name NONE.
     */
    enum class Type(val type: String) {
        NONE(""),
        @SerializedName("logical-group") LOGICAL_GROUP("logical-group"),
    }
}
