/*
 * Category record that Gson fills from JSON; fields without annotations bind by property name, and
 * Type maps the wire string to a constant.
 */
package de.lanvivex.core.models.entity.category

import com.google.gson.annotations.SerializedName

data class CategoryEntity(
    val id: Int = 0,
    val title: String? = null,
    val alias: String? = null,
    val weight: Int = 0,
    val type: Type = Type.NONE,
    val imageUrl: String? = null,
    val imageSmallUrl: String? = null,
    val itemNames: List<String>? = emptyList(),
    val discount: Int = 0
) {
    /**
     * NONE has no serialized name and an empty type string, and it serves as the default type.
     */
    enum class Type(val type: String) {
        NONE(""),

        @SerializedName("category")
        CATEGORY("category"),

        @SerializedName("tyre")
        TYRE("tyre"),

        @SerializedName("logical-group")
        LOGICAL_GROUP("logical-group"),
    }
}
