/*
 * Holds one category's data with a default for every field. The type string carries a source-only
 * StringDef, so lint flags values other than TYRE or CATEGORY.
 */
package de.lanvivex.core.models

import androidx.annotation.StringDef

open class Category(
    val id: Int = 0,
    val title: String? = null,
    val alias: String? = null,
    val weight: Int = 0,
    @Category.TypeCategory
    val type: String? = null,
    val imageUrl: String? = null,
    val imageSmallUrl: String? = null,
    val itemNames: List<String>? = emptyList(),
    val discount: Int = 0
) {
    @StringDef(TYRE, CATEGORY)
    @Retention(AnnotationRetention.SOURCE)
    annotation class TypeCategory

    companion object {
        const val TYRE = "tyre"
        const val CATEGORY = "category"
    }
}
