/*
 * Converts car model entities into ModelUI objects, singly or as an ordered list.
 */
@file:JvmName("ModelUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * The visible title is filled from titleFormatted.
 */
fun CarEntity.Model.mapTo(): ModelUI {
    return ModelUI(
        id = id,
        groupId = groupId,
        visibleTitle = titleFormatted
    )
}

/**
 * Returns a new mutable ArrayList in input order; empty input yields an empty one.
 */
fun List<CarEntity.Model>.mapTo(): ArrayList<ModelUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
