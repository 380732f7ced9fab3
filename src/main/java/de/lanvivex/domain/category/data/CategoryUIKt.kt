/*
 * Copies each CategoryEntity field one to one into a CategoryUI. The list version keeps input
 * order and returns a read-only List, not an ArrayList.
 */
@file:JvmName("CategoryUIKt")

package de.lanvivex.domain.category.data

import de.lanvivex.core.models.entity.category.CategoryEntity

fun CategoryEntity.mapTo(): CategoryUI {
    return CategoryUI(
        id = id,
        title = title,
        alias = alias,
        weight = weight,
        type = type,
        imageUrl = imageUrl,
        imageSmallUrl = imageSmallUrl,
        itemNames = itemNames,
        discount = discount
    )
}

fun List<CategoryEntity>.mapTo(): List<CategoryUI> {
    return map { it.mapTo() }
}
