@file:JvmName("ModelUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * title, titleFormatted and titleSearch are all filled from titleFormatted.
 */
fun CarEntity.Model.mapTo(): ModelUI {
    return ModelUI(
        id = id,
        groupId = groupId,
        title = titleFormatted,
        titleFormatted = titleFormatted,
        titleSearch = titleFormatted
    )
}

fun List<CarEntity.Model>.mapTo(): ArrayList<ModelUI> {
    return map { it.mapTo() }.toCollection(ArrayList())
}
