/*
 * Flattens a UserCar into the string-keyed CarAction, turning each id into its string form; the
 * action's own id reuses the motor type id.
 */
package car.ui

import app.analytics7.CarAction
import app.car3.UserCar
import app.mapper.Mapper

internal class CarDisplayMapper : Mapper<UserCar, CarAction>() {

    override fun map(from: UserCar) = from.run {
        CarAction(
            id = typeId.toString(),
            motorTitle = typeTitle,
            motorId = typeId.toString(),
            makerTitle = manufacturerTitle,
            makerId = manufacturerId.toString(),
            modelTitle = modelTitle,
            modelId = modelId.toString()
        )
    }
}
