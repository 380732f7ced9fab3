/*
 * Converts subcategory entities into SubcategoryUI objects, singly or as an ordered read-only
 * list.
 */
@file:JvmName("SubcategoryUIKt")

package de.lanvivex.domain.category.data

import de.lanvivex.core.models.entity.category.SubcategoryEntity

/**
 * Most fields copy straight across, but a null small image URL becomes an empty string and the
 * discount is turned into an Int.
 */
fun SubcategoryEntity.mapTo(): SubcategoryUI {
    return SubcategoryUI(
        id = id,
        name = name,
        hasProducts = hasProducts,
        hasProductsWithoutCar = hasProductsWithoutCar,
        imageSmallUrl = imageSmallUrl.orEmpty(),
        discount = discount.toInt()
    )
}

fun List<SubcategoryEntity>.mapTo(): List<SubcategoryUI> {
    return map { it.mapTo() }
}
