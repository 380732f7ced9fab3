package app.car.resources

import app.analytics7.CarAction
import de.lanvivex.domain.cars.data.UserCarUI

/**
 * id and motorId both carry typeId, so the car is keyed by its type.
 */
fun UserCarUI.toCarSelection() = CarAction(
    id = typeId.toString(),
    motorTitle = typeTitle,
    motorId = typeId.toString(),
    makerTitle = manufacturerTitle,
    makerId = manufacturerId.toString(),
    modelTitle = modelTitle,
    modelId = modelId.toString(),
)
