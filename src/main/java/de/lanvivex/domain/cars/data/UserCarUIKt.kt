@file:JvmName("UserCarUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * The motor supplies the type fields, and the logo comes from the maker.
 */
fun CarEntity.mapTo() = UserCarUI(
    idCar = idCar,
    manufacturerId = maker.id,
    manufacturerName = maker.titleFormatted,
    modelId = model.id,
    modelName = model.titleFormatted,
    typeId = motor.id,
    typeName = motor.titleFormatted,
    logoUrl = maker.imageUrl,
    isSelected = isSelected
)

/**
 * Returns a mutable ArrayList; an empty input gives an empty list.
 */
fun List<CarEntity>.mapTo(): ArrayList<UserCarUI> = map { it.mapTo() }.toCollection(ArrayList())
