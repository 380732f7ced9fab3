/*
 * Groups short product results into three lists, and getAll joins them into one new list.
 */
package de.lanvivex.core.models

import de.lanvivex.core.db.models.ShortProductModel

data class ProductResultsModel(
    val oen: List<ShortProductModel> = mutableListOf(),
    val suitable: List<ShortProductModel> = mutableListOf(),
    val notSuitable: List<ShortProductModel> = mutableListOf()
) {
    /**
     * Order is oen, then suitable, then notSuitable; items found in more than one list stay
     * duplicated.
     */
    fun getAll(): List<ShortProductModel> {
        return mutableListOf<ShortProductModel>().apply {
            addAll(oen)
            addAll(suitable)
            addAll(notSuitable)
        }
    }
}
