/*
 * Converts car type entities into CarTypeUI objects. JvmName makes Java callers see the class as
 * CarTypeUIKt.
 */
@file:JvmName("CarTypeUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * The visible title receives titleFormatted.
 */
fun CarEntity.Type.mapTo(): CarTypeUI {
    return CarTypeUI(
        modelId = modelId,
        id = id,
        manufacturerId = manufacturerId,
        visibleTitle = titleFormatted
    )
}

/**
 * Maps each element in order into a fresh, mutable ArrayList; empty input gives an empty list.
 */
fun List<CarEntity.Type>.mapTo(): ArrayList<CarTypeUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
