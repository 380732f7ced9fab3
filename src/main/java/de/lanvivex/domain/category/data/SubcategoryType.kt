/*
 * Names the kinds a subcategory can have, each with a string tag.
 */
package de.lanvivex.domain.category.data

enum class SubcategoryType(private val type: String) {
    NONE(""), SUBCATEGORY("subcategory"), TYRE("tyre")
}
