/*
 * Maps CarEntity data to UserCarUI, either one entity or a whole list.
 */
@file:JvmName("UserCarUIKt")

package de.lanvivex.domain.cars.data

import de.lanvivex.core.models.entity.car.CarEntity

/**
 * Takes ids and formatted titles from maker, model and motor; idCar widens to Long and isSelected
 * becomes isMain.
 */
fun CarEntity.mapTo() = UserCarUI(
    id = idCar.toLong(),
    manufacturerId = maker.id,
    manufacturerTitle = maker.titleFormatted,
    modelId = model.id,
    modelTitle = model.titleFormatted,
    typeId = motor.id,
    typeTitle = motor.titleFormatted,
    imageUrl = maker.imageUrl,
    isMain = isSelected
)

/**
 * Keeps the input order; an empty input yields an empty ArrayList.
 */
fun List<CarEntity>.mapTo(): ArrayList<UserCarUI> = map { it.mapTo() }.toCollection(ArrayList())
