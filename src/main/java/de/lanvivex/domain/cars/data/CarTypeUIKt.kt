@file:JvmName("CarTypeUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * title, titleFormatted and titleSearch all receive titleFormatted, so these three always match.
 */
fun CarEntity.Type.mapTo(): CarTypeUI {
    return CarTypeUI(
        modelId = modelId,
        id = id,
        title = titleFormatted,
        titleFormatted = titleFormatted,
        manufacturerId = manufacturerId,
        titleSearch = titleFormatted
    )
}

fun List<CarEntity.Type>.mapTo(): ArrayList<CarTypeUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
