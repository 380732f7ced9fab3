package app.car.resources

import app.analytics7.CarAction
import de.lanvivex.domain.cars.data.UserCarUI

/**
 * carKey and carTypeId both carry typeId, so the car is keyed by its type.
 */
fun UserCarUI.toCarSelection() = CarAction(
    carKey = typeId.toString(),
    carAlias = typeTitle,
    carTypeId = typeId.toString(),
    carBrandAlias = manufacturerTitle,
    carBrandId = manufacturerId.toString(),
    carModelAlias = modelTitle,
    carModelId = modelId.toString(),
)
