@file:JvmName("ManufacturerUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * title, titleFormatted and titleSearch all take titleFormatted, so they always match.
 */
fun CarEntity.Manufacturer.mapTo(): ManufacturerUI {
    return ManufacturerUI(
        id = id,
        title = titleFormatted,
        titleFormatted = titleFormatted,
        imageUrl = imageUrl,
        titleSearch = titleFormatted
    )
}

fun List<CarEntity.Manufacturer>.mapTo(): ArrayList<ManufacturerUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
