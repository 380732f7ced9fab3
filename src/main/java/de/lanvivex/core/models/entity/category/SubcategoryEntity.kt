/*
 * Subcategory record that Gson fills from JSON; the JSON key title lands in name, and id is a
 * string, unlike in CategoryEntity.
 */
package de.lanvivex.core.models.entity.category

import com.google.gson.annotations.SerializedName

data class SubcategoryEntity(
    val id: String = "0",
    @SerializedName("title")
    val name: String = "",
    val imageSmallUrl: String? = null,
    val alias: String? = null,
    val type: Type = Type.NONE,
    val image: String = "",
    val weight: Int = 0,
    val hasProducts: Boolean = false,
    val hasProductsWithoutCar: Boolean = false,
    val discount: Double = 0.0
) {
    /**
     * Only SUBCATEGORY and TYRE have serialized names, and NONE is the default.
     */
    enum class Type(val type: String) {
        NONE(""),

        @SerializedName("subcategory")
        SUBCATEGORY("subcategory"),

        @SerializedName("tyre")
        TYRE("tyre")
    }
}
