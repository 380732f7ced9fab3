/*
 * Converts manufacturer entities into ManufacturerUI objects. JvmName keeps the Java facade named
 * ManufacturerUIKt.
 */
@file:JvmName("ManufacturerUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * The visible title takes titleFormatted.
 */
fun CarEntity.Manufacturer.mapTo(): ManufacturerUI {
    return ManufacturerUI(
        id = id,
        imageUrl = imageUrl,
        alias = alias,
        visibleTitle = titleFormatted
    )
}

/**
 * Preserves input order and returns a new mutable ArrayList, so callers can modify it without
 * touching the source.
 */
fun List<CarEntity.Manufacturer>.mapTo(): ArrayList<ManufacturerUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
